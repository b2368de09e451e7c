/*
 * Assigns ADDetailTestActivity's ad container, info text and button from views found by id in a
 * source view, which defaults to the window's decor view, and sets them to null on unbind. A
 * missing or wrongly typed view makes findRequiredViewAsType fail, with the field name in its
 * message. A second unbind call throws IllegalStateException, because the first clears target.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haiou.weather.R;

public class ADDetailTestActivity_ViewBinding implements Unbinder {
  public ADDetailTestActivity target;

  @UiThread
  public ADDetailTestActivity_ViewBinding(ADDetailTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADDetailTestActivity_ViewBinding(ADDetailTestActivity target, View source) {
    this.target = target;

    target.adContentFlt = Utils.findRequiredViewAsType(source, R.id.ad_content_flt, "field 'adContentFlt'", FrameLayout.class);
    target.adInfoTv = Utils.findRequiredViewAsType(source, R.id.ad_info_tv, "field 'adInfoTv'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADDetailTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContentFlt = null;
    target.adInfoTv = null;
    target.button = null;
  }
}
