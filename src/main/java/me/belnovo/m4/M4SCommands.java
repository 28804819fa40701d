/*
 * Routes UI commands from any caller to whatever Commands handler is registered with one lazily
 * created shared instance. Most static methods wrap their arguments in a lambda and give it to
 * post, whose override runs the lambda only if a handler is present when it runs. usingContext
 * goes through get instead and returns the handler's value. Overloads such as navigate(setup) and
 * openContent(publication, ...) only fill in or unpack arguments before delegating.
 */
package me.belnovo.m4;

import androidx.arch.core.util.Function;

import android.content.Context;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.DialogFragment;
import me.belnovo.m4.views.FloatingView;

/**
 * A global application command object (Singleton) that hands commands to the registered
 * {@link Commands} handler. Most commands are fire and forget (via the post method); usingContext
 * goes through the get method and returns the handler's result.
 */
public class M4SCommands extends CommandObserver<M4SCommands.Commands> {

  /**
   * The setup starts a new navigation group unless the caller asks otherwise.
   */
  public static void navigate(DisplaySetup setup) {
    navigate(setup, true);
  }

  /**
   * Contract for the registered handler; each method has a static forwarder in the outer class.
   * withContext and withFloatingView hand a value to a callback, while usingContext maps the
   * Context to a result that flows back to the caller.
   */
  public interface Commands {
    void openMainDrawer();
    void navigateBack();
    void updateLayout(DisplaySetup setup);
    void navigate(DisplaySetup setup, boolean asNewGroup);
    void changeEdition(Skin skin, boolean clearStack);
    void search(String keyword);
    void searchByTag(String query, String tagName);

    void toggleAccessibilityPanel();
    void openContent(PublicationType pubType, String id, int openExtra);
    void shareContent(String id);

    void showDialog(DialogFragment<?> fragment);
    void displayChannelDialog();

    void withContext(Utils.ValueCallback<Context> contextCallback);
    <T> T usingContext(Function<Context, T> contextCallback);

    void withFloatingView(Utils.ValueCallback<FloatingView> floatingViewValueCallback);
  }

  /**
   * publication must not be null, or this throws before anything is posted.
   */
  public static void openContent(PublicationModel publication, int openExtra) {
    openContent(publication.getType(), publication.getId(), openExtra);
  }

  public static void navigate(DisplaySetup setup, boolean asNewGroup) {
    getInstance().post(commands -> commands.navigate(setup, asNewGroup));
  }

  public static void openContent(PublicationType pubType, String id, int openExtra) {
    // Bit 2 is always set on top of the caller's flags: openExtra 0 or 2 arrives as 2, and 1
    // arrives as 3.
    getInstance().post(commands -> commands.openContent(pubType, id, openExtra | 2));
  }

  public static void changeEdition(Skin skin, boolean clearStack) {
    getInstance().post(commands -> commands.changeEdition(skin, clearStack));
  }

  public static void displayChannelDialog() {
    getInstance().post(Commands::displayChannelDialog);
  }

  /**
   * The outer check skips the lock once the instance exists; the re-check under the lock stops a
   * thread that waited on it from building a second instance.
   */
  public static M4SCommands getInstance() {
    if (instance == null) {
      synchronized (instanceLock) {
        if (instance == null) { instance = new M4SCommands(); }
      }
    }
    return instance;
  }

  /**
   * Commands are delivered to the handler registered when they run. While no handler is
   * registered (before MainActivity is created, or after it is destroyed) they are dropped.
   */
  @Override
  public void post(Operation<Commands> operation) {
    // The parent receives this wrapper rather than the caller's operation, so the null check
    // happens when the command runs, not when it is posted.
    super.post(commands -> {
      if (commands != null) {
        operation.execute(commands);
      }
    });
  }

  /**
   * Set on the first getInstance call and never reset here.
   */
  private static M4SCommands instance;
  private static final Object instanceLock = new Object();

  public static void navigateBack() {
    getInstance().post(Commands::navigateBack);
  }

  public static void openMainDrawer() {
    getInstance().post(Commands::openMainDrawer);
  }

  public static void search(String keyword) {
    getInstance().post(commands -> commands.search(keyword));
  }

  public static void searchByTag(String query, String tagName) {
    getInstance().post(commands -> commands.searchByTag(query, tagName));
  }

  public static void updateLayout(DisplaySetup setup) {
    getInstance().post(commands -> commands.updateLayout(setup));
  }

  public static void withContext(Utils.ValueCallback<Context> contextCallback) {
    getInstance().post(commands -> commands.withContext(contextCallback));
  }

  public static <T> T usingContext(Function<Context, T> contextCallback) {
    // Unlike the other forwarders this uses get, so the handler's return value reaches the caller;
    // the null-handler guard in post does not cover it.
    return getInstance().get(commands -> commands.usingContext(contextCallback));
  }

  public static void withFloatingView(Utils.ValueCallback<FloatingView> floatingViewValueCallback) {
    getInstance().post(commands -> commands.withFloatingView(floatingViewValueCallback));
  }

  public static void toggleAccessibilityPanel() {
    getInstance().post(Commands::toggleAccessibilityPanel);
  }

  public static void shareContent(String id) {
    getInstance().post(commands -> commands.shareContent(id));
  }

  public static void showDialog(DialogFragment<?> fragment) {
    getInstance().post(commands -> commands.showDialog(fragment));
  }
}
