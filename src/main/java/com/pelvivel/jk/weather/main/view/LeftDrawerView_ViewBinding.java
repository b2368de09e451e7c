/*
 * Binds the left drawer's views into a LeftDrawerView and sends clicks on nine of them to its
 * onViewClicked. The constructor looks up each id in source and stores the typed views on the
 * target. It also keeps the clickable views in its own fields. Later, unbind nulls the target's
 * fields and detaches those listeners. Construction must run on the UI thread, and unbind may run
 * only once per binding.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haiou.weather.R;

public class LeftDrawerView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null marks the binding as already released, which makes a second unbind
   * throw.
   */
  public LeftDrawerView target;

  /**
   * Clickable views are held only so unbind can remove their listeners. appraiseView,
   * addCityLayoutView and backView have no matching field on the target, so these fields are the
   * only references kept to those views.
   */
  public View editView;

  public View debugView;

  public View addCityView;

  public View feedbackView;

  public View settingView;

  public View topLocationView;

  public View appraiseView;

  public View addCityLayoutView;

  public View backView;

  @UiThread
  public LeftDrawerView_ViewBinding(LeftDrawerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if source lacks the id, so a
    // layout missing any of these views fails here rather than later with a null.
    target.leftDrawerTop = Utils.findRequiredView(source, R.id.weather_leftdrawer, "field 'leftDrawerTop'");
    view = Utils.findRequiredView(source, R.id.left_drawer_edit, "field 'editTv' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field name on a
    // mismatch, before any listener is attached.
    target.editTv = Utils.castView(view, R.id.left_drawer_edit, "field 'editTv'", TextView.class);
    editView = view;
    // Every listener forwards the clicked view to the same onViewClicked, which must tell the
    // sources apart by view id. The debouncing base drops a click that arrives right after another
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.left_drawer_recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_drawer_debug, "field 'debugTv' and method 'onViewClicked'");
    target.debugTv = Utils.castView(view, R.id.left_drawer_debug, "field 'debugTv'", TextView.class);
    debugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_drawer_addcity, "field 'addCityTv' and method 'onViewClicked'");
    target.addCityTv = Utils.castView(view, R.id.left_drawer_addcity, "field 'addCityTv'", RelativeLayout.class);
    addCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onViewClicked'");
    target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'mLayoutAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_top_location_root, "field 'topLocationRoot' and method 'onViewClicked'");
    target.topLocationRoot = Utils.castView(view, R.id.rl_top_location_root, "field 'topLocationRoot'", RelativeLayout.class);
    topLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    // Only a listener is bound for this id, and the description mentions just the method, because
    // the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_appraise, "method 'onViewClicked'");
    appraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_city, "method 'onViewClicked'");
    addCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_drawer_back, "method 'onViewClicked'");
    backView = view;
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
    // Read into a local before this.target is cleared, so the target's fields can still be nulled
    // afterwards.
    LeftDrawerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled first. The view references held by this binding are still
    // needed below to detach the listeners.
    target.leftDrawerTop = null;
    target.editTv = null;
    target.recyclerview = null;
    target.debugTv = null;
    target.addCityTv = null;
    target.rlFeedback = null;
    target.settingLayout = null;
    target.mLayoutAdContainer = null;
    target.topLocationRoot = null;
    target.ivRed = null;

    // Removing each listener drops the anonymous class that captured the target, so the bound
    // views no longer keep the LeftDrawerView reachable.
    editView.setOnClickListener(null);
    editView = null;
    debugView.setOnClickListener(null);
    debugView = null;
    addCityView.setOnClickListener(null);
    addCityView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    topLocationView.setOnClickListener(null);
    topLocationView = null;
    appraiseView.setOnClickListener(null);
    appraiseView = null;
    addCityLayoutView.setOnClickListener(null);
    addCityLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
