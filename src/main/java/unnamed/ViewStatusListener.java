package unnamed;

import android.view.MotionEvent;

/**
 * Told of a view's touch events and of its window state.
 */
public interface ViewStatusListener {
    void onDispatchTouchEvent(MotionEvent ev);

    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onWindowVisibilityChanged(int visibility);
}
