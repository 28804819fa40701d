package article.observers;

import androidx.lifecycle.Observer;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_article.ArticlePageFragment;

/**
 * Represents an observer attached to an instance of [ArticlePageFragment].
 * The type of observer is determined by the [kind] parameter in the primary
 * constructor and can be one of the following:
 *   0. PUBLICATION_OBSERVER
 *   any other value. ARTICLE_URL_OBSERVER
 */
public final class ArticleObserver implements Observer {
   public final ArticlePageFragment fragment;
   public final int kind;

   public ArticleObserver(ArticlePageFragment fragment, int kind) {
      this.fragment = fragment;
      this.kind = kind;
   }

   @Override
   public void onChanged(Object value) {
      // The code must match the LiveData this observer watches. Code 0 expects PublicationModel
      // values and any other code String values; a mismatch throws ClassCastException on the first
      // change.
      switch (kind) {
        case 0:
            fragment.publicationLoaded((PublicationModel)value);
            break;
         default:
            fragment.articleUrlComposed((String)value);
      }
   }
}
