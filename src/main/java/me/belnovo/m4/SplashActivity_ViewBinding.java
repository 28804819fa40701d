/*
 * Assigns SplashActivity's data-plan warning text, proceed button and animation view from the
 * given root, failing with IllegalStateException if any id is missing or holds another class.
 * unbind clears the three fields again.
 */
package me.belnovo.m4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.tvDataPlanWarning = Utils.findRequiredViewAsType(source, R.id.tv_data_plan_warning, "field 'tvDataPlanWarning'", TextView.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataPlanWarning = null;
    target.btnProceed = null;
    target.lottieView = null;
  }
}
