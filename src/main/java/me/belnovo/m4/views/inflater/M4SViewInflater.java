/*
 * AppCompat view inflater that creates skin-specific title segments and background views, a player
 * view, or any other fully qualified class, then adds XML-declared view extensions and sets
 * visibility from skin flags. It does the same work as the interceptors, but in one createView
 * call.
 */
package me.belnovo.m4.views.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatViewInflater;
import androidx.appcompat.view.ContextThemeWrapper;

import com.jwplayer.pub.view.JWPlayerView;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.MainBackgroundImageView;
import me.belnovo.m4.views.PageTitleSegment;

/**
 * Keep stops R8/ProGuard from removing or renaming this class.
 */
@Keep
public class M4SViewInflater extends AppCompatViewInflater {

	/**
	 * Namespace of app-defined attributes; both view_extensions and visible_for_skin are read from
	 * it.
	 */
	public static final String APP_SCHEMA = "http://schemas.android.com/apk/res-auto";
	public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

	@Override
	public View createView(@NonNull Context context, @NonNull String name, @NonNull AttributeSet attrs) {

		Skin appSkin = Skin.valueOf(ViewUtils.stringFromAttr(context, R.attr.skin_id));

		View result = null;

		// A null result at the end leaves creation to the inflater that called this method. For
		// example, a PARIS_24 MainBackgroundImageView has no case and comes back null.
		if (name.endsWith("PageTitleSegment")) {

			switch (appSkin) {
				case PARIS_24:
					result = new PageTitleSegment.Paris24(context, attrs);
					break;

				case EURO_24:
					result = new PageTitleSegment.Euro24(context, attrs);
					break;

				case TOKYO_21:
					result = new PageTitleSegment.Tokyo21(context, attrs);
					break;

				case BEIJING_22:
					result = new PageTitleSegment.Beijing22(context, attrs);
					break;

				case FIFA_22:
					result = new PageTitleSegment.Fifa22(context, attrs);
					break;

				case DEFAULT:
					result = new PageTitleSegment.Default(context, attrs);
					break;
			}

		} else if (name.endsWith("MainBackgroundImageView")) {

			switch (appSkin) {
				case TOKYO_21:
					result = new MainBackgroundImageView.TOKYO_21(context, attrs);
					break;

				case FIFA_22:
				case BEIJING_22:
				case EURO_24:
				case DEFAULT:
					result = new MainBackgroundImageView(context, attrs);
					break;
			}
		} else if (name.endsWith("JWPlayerView")) {

			Context viewContext = context;
			if (context instanceof ContextThemeWrapper) {
				viewContext = ((ContextThemeWrapper) context).getBaseContext();
			}
			result = new JWPlayerView(viewContext, attrs);
		} else {

			result = Utils.createOrNull(() -> {
				try {
					// A null prefix means only fully qualified names resolve; a
					// ClassNotFoundException becomes null.
					return LayoutInflater.from(context).createView(name, null, attrs);
				} catch (ClassNotFoundException e) {
					return null;
				}
			});
		}

		// Both steps below do nothing when result is null.
		addViewExtensions(result, context, attrs);

		setVisibilityForSkin(result, attrs, Skin.forContext(context));

		return result;
	}

	private void setVisibilityForSkin(View result, AttributeSet attrs, Skin skin) {
		// Only positive flag values apply; 0 (absent) and negative values leave the XML visibility
		// alone.
		int skinFlags = attrs.getAttributeIntValue(APP_SCHEMA, "visible_for_skin", 0);

		if (skinFlags > 0 && result != null) {
			// A matching skin forces VISIBLE, which overrides any visibility set in the XML.
			result.setVisibility(Utils.test(skinFlags, skin.attributeValue) ? View.VISIBLE : View.GONE);
		}
	}

	private void addViewExtensions(View targetView, Context context, AttributeSet attrs) {

		if (targetView != null && Utils.notEmpty(attrs.getAttributeValue(APP_SCHEMA, "view_extensions"))) {

			// Same token format and error handling as the ExtensionInterceptor version; the two
			// copies must be changed together.
			for (String nextToken : attrs.getAttributeValue(APP_SCHEMA, "view_extensions").split(";")) {

				try {
					Object instance = Class.forName("me.belnovo.m4.views.inflater.view_extensions." + nextToken)
							.getConstructor(Context.class).newInstance(context);

					if (instance instanceof ViewExtension) {
						((ViewExtension) instance).setupExtension(attrs);
						((ViewExtension) instance).attachAsExtension(targetView);
						if (((ViewExtension) instance).getExtensionId() != null) {
							targetView.setTag(((ViewExtension) instance).getExtensionId(), instance);
						}
					}
				} catch (Exception throwable) {
					Console.log(() -> "Inflater failed to create view extension with class " + nextToken);
				}
			}
		}
	}
}
