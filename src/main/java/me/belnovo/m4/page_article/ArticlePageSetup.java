/*
 * Describes the article page for navigation: a visible navigation bar, the article header and
 * duplicates allowed. Its key appends the publication id to the base key, so pages for different
 * publications stay distinct. navigationId gains a prefix only when the branding equals "boxutca".
 */
package me.belnovo.m4.page_article;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.views.HeaderSegment;

public class ArticlePageSetup extends ContentPageSetup {
  public ArticlePageSetup(String id, PublicationType type, String branding) {
    super(id, type, branding);
  }

  @Override
  public MainActivity.NavigationBarMode navigationBarMode() {
    return MainActivity.NavigationBarMode.VISIBLE;
  }

  @Override
  public boolean allowDuplicates() {
    return true;
  }

  @Override
  public String key() {
    return super.key() + "/" + getPublicationId();
  }

  @Override
  public String navigationId() {
    return ("boxutca".equals(getBranding()) ? "BOXUTCA/" : "") + super.navigationId();
  }

  @Override
  public Fragment getFragment() {
    Fragment fragment = new ArticlePageFragment();
    Bundle args = new Bundle();
    args.putString("AK_PUBLICATION_ID", getPublicationId());
    // The enum name is stored so that ArticlePageFragment.parseArguments can rebuild the type with
    // valueOf.
    args.putString("AK_PUBLICATION_TYPE", getPublicationType().name());
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public HeaderSegment.HeaderMode headerMode() {
    return HeaderSegment.HeaderMode.ARTICLE;
  }
}
