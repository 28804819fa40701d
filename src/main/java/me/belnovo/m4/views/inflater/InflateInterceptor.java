/*
 * ViewPump interceptor that replaces normal creation for three tag names: it builds a
 * skin-specific title segment, a skin-specific background image view, or a player view. Other
 * names, and skins without a case, go down the chain unchanged.
 */
package me.belnovo.m4.views.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.jwplayer.pub.view.JWPlayerView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.MainBackgroundImageView;
import me.belnovo.m4.views.PageTitleSegment;

public class InflateInterceptor implements Interceptor {

	public View createM4SView(Context context, String name, AttributeSet attrs) {

		// Enum valueOf throws if the theme string does not name a Skin constant.
		Skin appSkin = Skin.valueOf(ViewUtils.stringFromAttr(context, R.attr.skin_id));

		View result = null;

		// endsWith matches both a simple tag name and a fully qualified one.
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

			// PARIS_24 has no case here, so the result stays null and this tag is inflated
			// normally.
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
				// The player gets the base context instead of the appcompat theme wrapper.
				viewContext = ((ContextThemeWrapper) context).getBaseContext();
			}
			result = new JWPlayerView(viewContext, attrs);
		}

		return result;
	}

	@Override
	public InflateResult intercept(Chain chain) {
		View view = createM4SView(chain.request().context(), chain.request().name(), chain.request().attrs());

		if (view != null) {
			// Builds the result directly without calling proceed, so interceptors later in the
			// chain do not see this view.
			return InflateResult.builder()
					.view(view)
					.name(view.getClass().getName())
					.context(chain.request().context())
					.attrs(chain.request().attrs())
					.build();
		} else {
			return chain.proceed(chain.request());
		}
	}
}
