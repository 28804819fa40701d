package me.belnovo.m4;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.api_23.type.Application;
import me.belnovo.m4.api_23.type.Platform;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.graphql.queries.UpdateActionTask;
import me.belnovo.m4.model_23.UpdateAction;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.DefaultAnimatorListener;
import me.belnovo.m4.utils.NetworkObserver;
import me.belnovo.m4.utils.Utils;

/**
 * Application start point: the splash activity verifies the client version before moving on to
 * the main activity. If this activity is launched from a push notification, it looks up the
 * publication's branding before the main activity is started.
 */
@SuppressLint({"NonConstantResourceId", "CustomSplashScreen"})
public class SplashActivity extends AppCompatActivity {

  @BindView(R.id.tv_data_plan_warning) TextView tvDataPlanWarning;
  @BindView(R.id.btn_proceed) Button btnProceed;
  @BindView(R.id.lottie_view) LottieAnimationView lottieView;

  // Null means no network state has been reported yet. Once set it never changes, so later
  // connects or disconnects are ignored.
  private Boolean previousNetworkState = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);
    setStatusBarColor();
    // The observer is not stored here; its reports arrive in onNetworkStateChanged.
    new NetworkObserver(this, this, connected -> onNetworkStateChanged(connected));
  }

  private void setStatusBarColor() {
    getWindow().setStatusBarColor(Color.BLACK);
    getWindow().setNavigationBarColor(Color.BLACK);
  }

  /**
   * Acts on the first reported network state only: when the network is available, check the
   * application version with the GraphQL service. When the network is unavailable, display a dialog
   */
  private void onNetworkStateChanged(Boolean currentlyConnected) {
    if (previousNetworkState == null) {
      previousNetworkState = currentlyConnected;
      // The reported state must be non-null, because it is unboxed here.
      if (previousNetworkState) {
        checkAppVersion();
      } else {
        displayConnectionErrorDialog();
      }
    }
  }

  // OK finishes the activity. Reconnecting later does not retry, because the first state has
  // already been latched.
  private void displayConnectionErrorDialog() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.dialog_not_connected)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> finish()).create().show();
  }

  /**
   * This method queries the backend GraphQL service to check whether the version of the app being
   * executed requires any mandatory/optional update from the Google Play Store. If any update is
   * required, the splash activity will display the update alert, otherwise starting the app.
   */
  private void checkAppVersion() {
    // If building the request fails, for example because the package info lookup throws, the
    // version check is skipped and startup continues normally.
    try {
      ApiDependencies dependencies = ApiDependencies.INSTANCE;
      Application app = dependencies.getGqlApplication();
      Platform platform = dependencies.getGqlPlatform();
      String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      CoroutineBridge.suspend(
          continuation -> UpdateActionTask.invoke(app, platform, version, continuation),
          updateAction -> handleUpdateAction(updateAction),
          error -> new UpdateAction(UpdateAction.Action.NONE, ""));
    } catch (Exception e) {
      initialize();
    }
  }

  public void handleUpdateAction(UpdateAction action) {
    // When the server message fails Utils.notEmpty, the default update text is shown instead.
    String actionMessage = Utils.notEmpty(action.getMessage()) ? action.getMessage() : getResources().getString(R.string.version_update_default_message);
    // NONE starts normally. OPTION shows a prompt that can be put off. REQUIREMENT leaves only the
    // update button.
    switch (action.getAction()) {
      case NONE:
        initialize();
        break;
      case OPTION:
        showAlert(actionMessage, false);
        break;
      case REQUIREMENT:
        showAlert(actionMessage, true);
        break;
    }
  }

  private void showAlert(String message, boolean forced) {
    // Runs on the UI thread
    runOnUiThread(() -> {
      showAlertDialog(message, forced);
    });
  }

  private void showAlertDialog(String message, boolean isForce) {
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog);
      // The dialog is not cancelable, so back or an outside tap cannot dismiss it; only its
      // buttons leave.
      builder.setCancelable(false).setTitle(message)
          .setPositiveButton(R.string.version_update,
              (dialog, which) -> openUpdateStore(dialog, which));
      // A forced update gets no "not yet" button, so the store is the only way out.
      if (!isForce) {
        builder.setNeutralButton(R.string.notYet, (dialog, which) -> handleAlertDismissed(dialog, which));
      }
      builder.show();
    } catch (Exception ignored) {

    }
  }

  private void openUpdateStore(DialogInterface dialog, int id) {
    dialog.dismiss();
    // Finishing here means startup never reaches MainActivity in this launch.
    Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=me.belnovo.m4"));
    startActivity(intent);
    finish();
  }

  private void handleAlertDismissed(DialogInterface dialog, int id) {
    // The dialog dismisses itself on the button press; startup then resumes with the splash clip.
    runOnUiThread(() -> initialize());
  }

  /**
   * Plays the splash clip, then:
   * 1. Shows the data plan warning if it has been enabled and the connection is mobile.
   * 2. Otherwise determines whether the app is being launched from a push notification tap
   * 3a. If it is a push notification, load the publication to pick its skin before starting
   * MainActivity.
   * 3b. If it is not a push notification launch, simply proceed.
   */
  public void initialize() {
    playSplashClip(() -> runDelayedInitialize());
  }

  private boolean intentIsFromPushNotification() {
    // Any launch intent that carries an "id" extra counts as a push launch.
    return getIntent().hasExtra("id");
  }

  private void playSplashClip(Runnable onFinish) {
    lottieView.setAnimation(R.raw.splash_lottie);
    lottieView.playAnimation();
    // onFinish runs when the clip ends; nothing continues before that.
    lottieView.addAnimatorListener(new DefaultAnimatorListener().onEnd(onFinish));
  }

  public void runDelayedInitialize() {
    if(M4SportPreferences.get(this).getDataPreferences().isDataPlanWarningEnabled() && isMobileConnection()) {
      // Each branch waits 1000 ms after the clip ends. The warning branch does not proceed by
      // itself; it waits for the button.
      Utils.postMainDelayed(1000, () -> displayDataPlanWarning());
    }else{
      if(intentIsFromPushNotification()) {
        Utils.postMainDelayed(1000, () -> selectSkinAndProceed());
      }else{
        Utils.postMainDelayed(1000, () -> proceed());
      }
    }

  }

  public void selectSkinAndProceed() {
    String pubId = getIntent().getStringExtra("id");
    // The "schema" extra supplies the content type used to look up the publication.
    PublicationType type = PublicationType.fromContentTypeString(getIntent().getStringExtra("schema"));
    DataContext.get()
        .publicationStore
        .getAsync(pubId,
            type,
            publicationModel -> onSkinSelected(publicationModel),
            error -> onSkinSelectionFailed(error));
  }

  public void onSkinSelected(PublicationModel model) {
    DataContext.get().appearanceSetting.getSkinForBranding(model.getBranding());
    proceed();
  }

  // A failed lookup still continues startup, only adding a toast.
  public void onSkinSelectionFailed(GraphQLQuery.GraphQLQueryError error) {
    Toast.makeText(this, R.string.failed_to_open_content, Toast.LENGTH_SHORT).show();
    proceed();
  }

  /**
   * Depending on the current configuration, this method determines whether to launch the
   * InitPushActivity (if push notification hasn't been set) or MainActivity directly
   */
  public void proceed() {
    // The flag is cleared before either next activity is started.
    DataContext.get().startWithSplashScreen = false;
    /**
     * If push setting hasn't gone through InitPushActivity yet,
     * launch that activity. Otherwise launch MainActivity directly
     */
    if (M4SportPreferences.get(this).getPushPreferences().isPushSettingSet()) {
      startMainActivity();
    } else {
      startInitPushActivity();
    }
    // The splash has done its part: back from the next screen must not return to it.
    finish();
  }

  private void startMainActivity() {
    Intent intent = new Intent(this, MainActivity.class);
    intent.setAction(getIntent().getAction());
    // The launch action and all extras, including a push's id and schema, are passed on unchanged.
    intent.putExtras(getIntent());
    startActivity(intent);
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  private void startInitPushActivity() {
    startActivity(new Intent(this, InitPushActivity.class));
  }

  // True only for a connected mobile network. No network or any other network type gives false.
  private boolean isMobileConnection() {
    ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE);
  }

  public void displayDataPlanWarning() {
    // Startup stops here until the proceed button is tapped.
    tvDataPlanWarning.setVisibility(View.VISIBLE);
    btnProceed.setVisibility(View.VISIBLE);
    btnProceed.setOnClickListener(v -> {
      proceed();
    });
  }
}
