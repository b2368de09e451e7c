/*
 * Connects a DebugActivity to its views: the constructor looks in a root view for the switch and
 * four tappable views, stores the switch on the activity and sends each tap to the activity's
 * onViewClicked. The four view fields exist so that unbind can reach the same views again to
 * remove their listeners. unbind may run once; it sets target to null, and a second call throws.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haiou.weather.R;

/**
 * Binds DebugActivity's switch and its four click handlers; unbind() clears the field and detaches
 * the listeners.
 */
public class DebugActivity_ViewBinding implements Unbinder {
  public DebugActivity target;

  public View backView;

  public View adTestAllView;

  public View adRefreshView;

  public View changeApiView;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout;
    // the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    View view;
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
    // Each required lookup throws if the id is absent from the layout, naming the field or method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener passes one tap and drops further taps until the main
    // thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_test_all_tv, "method 'onViewClicked'");
    adTestAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_refresh_tv, "method 'onViewClicked'");
    adRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_api_tv, "method 'onViewClicked'");
    changeApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // A second unbind fails here rather than acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later call meets the check above.
    this.target = null;

    target.switchCompat = null;

    backView.setOnClickListener(null);
    backView = null;
    adTestAllView.setOnClickListener(null);
    adTestAllView = null;
    adRefreshView.setOnClickListener(null);
    adRefreshView = null;
    changeApiView.setOnClickListener(null);
    changeApiView = null;
  }
}
