package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import me.belnovo.m4.fragment.TArticle;
import me.belnovo.m4.fragment.TArticleMarshaller;

/**
 * Writes an AsArticle: __typename first, then the TArticle fragment only if one was read.
 */
public class AsArticleMarshaller implements ResponseFieldMarshaller
{
  private final SearchByTagQuery.AsArticle article;

  public AsArticleMarshaller(SearchByTagQuery.AsArticle article) {
    this.article = article;
  }

  @Override
  public void marshal(ResponseWriter publicWriter) {
    publicWriter.writeString(SearchByTagQuery.AsArticle.$responseFields[0], this.article.__typename);
    SearchByTagQuery.AsArticle.Fragments fragments = this.article.fragments;
    if (fragments.tArticle != null) { // if there's a TArticle fragment to write.
      final TArticle tArticle = fragments.tArticle;
      // TArticleMarshaller gets the same writer, so the fragment's fields land at this object's level.
      final TArticleMarshaller fragMarshaller = new TArticleMarshaller(tArticle);
      fragMarshaller.marshal(publicWriter);
    }
  }
}
