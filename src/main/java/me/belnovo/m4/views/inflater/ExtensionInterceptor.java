/*
 * ViewPump interceptor that runs after normal inflation to add the view extensions named in XML
 * and to hide views whose skin flags do not match the current skin. It stores the flags as a view
 * tag so visibleBySkin can test the same view against another skin later.
 */
package me.belnovo.m4.views.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

public class ExtensionInterceptor implements Interceptor {

	private void setVisibilityForSkin(View view, AttributeSet attrs, Skin currentSkin) {

		// -1 marks the attribute as absent, and only a present value is stored in the tag.
		int requiredSkinBit = attrs.getAttributeIntValue(M4SViewInflater.APP_SCHEMA, "visible_for_skin", -1);

		if (requiredSkinBit != -1) {
			view.setTag(R.id.visibility_flags, requiredSkinBit);
		}

		if (!Utils.test(requiredSkinBit, currentSkin.attributeValue)) {
			// Hides the view before it is drawn; skips the frame in which it gets hidden
			view.getViewTreeObserver().addOnPreDrawListener(() -> {
				boolean was = view.getVisibility() != View.GONE;
				if (was) {
					view.setVisibility(View.GONE);
				}
				return !was;
			});
		}
	}

	public static boolean visibleBySkin(View view, Skin skin) {
		Integer flags = (Integer) view.getTag(R.id.visibility_flags);
		// A view with no stored flags counts as visible for every skin.
		return flags == null || Utils.test(flags, skin.attributeValue);
	}

	private void addViewExtensions(View targetView, Context context, AttributeSet attrs) {

		if (targetView != null && Utils.notEmpty(attrs.getAttributeValue(M4SViewInflater.APP_SCHEMA, "view_extensions"))) {

			// The attribute is a ';'-separated list of simple class names in the view_extensions
			// package. Each one must have a public constructor that takes a Context.
			for (String nextToken : attrs.getAttributeValue(M4SViewInflater.APP_SCHEMA, "view_extensions").split(";")) {

				try {
					Object instance = Class.forName("me.belnovo.m4.views.inflater.view_extensions." + nextToken)
							.getConstructor(Context.class).newInstance(context);

					if (instance instanceof ViewExtension) {
						((ViewExtension) instance).setupExtension(attrs);
						((ViewExtension) instance).attachAsExtension(targetView);
						if (((ViewExtension) instance).getExtensionId() != null) {
							// Stored under its own id so code can get the extension back from the
							// view with getTag(id).
							targetView.setTag(((ViewExtension) instance).getExtensionId(), instance);
						}
					}
				} catch (Exception throwable) {
					// A failure affects only this token; the remaining names are still tried.
					Console.log(() -> "Inflater failed to create view extension with class " + nextToken);
				}
			}
		}
	}

	@Override
	public InflateResult intercept(Chain chain) {
		// Proceeds first, so the view exists before it is decorated.
		InflateResult result = chain.proceed(chain.request());

		// Nothing to decorate without both a view and its XML attributes.
		if (result.view() == null || result.attrs() == null) {
			return result;
		}

		addViewExtensions(result.view(), result.context(), result.attrs());
		setVisibilityForSkin(result.view(), result.attrs(), Skin.forContext(result.context()));
		return result;
	}
}
