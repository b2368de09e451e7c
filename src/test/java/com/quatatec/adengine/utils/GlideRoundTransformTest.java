package com.quatatec.adengine.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's native graphics, which would draw the pixels, has no Linux Arm library in this
 * version, so this checks the size and config of the result only.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideRoundTransformTest {

    @Test
    public void cropsToTheRequestedSizeInArgb8888() {
        Bitmap source = Bitmap.createBitmap(100, 60, Bitmap.Config.RGB_565);
        source.eraseColor(Color.RED);
        Bitmap result = new GlideRoundTransform(8).transform(new BitmapPoolAdapter(), source, 50, 40);
        assertEquals(50, result.getWidth());
        assertEquals(40, result.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, result.getConfig());
    }
}
