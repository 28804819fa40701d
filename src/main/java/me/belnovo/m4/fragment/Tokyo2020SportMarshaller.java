/*
 * Writes either kind of sport object through a ResponseWriter, picking the kind by which
 * constructor built the marshaller. Each constructor fills one field and leaves the other null.
 * marshal tests the TVideo field first and otherwise falls through to the TNewsItem path.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a Tokyo2020_sport of TNewsItem or TVideo in the same index order its Mapper reads. The
 * sport must be non-null, although its fields may be null.
 */
public class Tokyo2020SportMarshaller implements ResponseFieldMarshaller {

  /**
   * Set only by the TNewsItem constructor.
   */
  public final TNewsItem.Tokyo2020_sport sport;
  /**
   * Set only by the TVideo constructor.
   */
  public final TVideo.Tokyo2020_sport tokyo2020Sport;

  public Tokyo2020SportMarshaller(TNewsItem.Tokyo2020_sport sport) {
    this.sport = sport;
    this.tokyo2020Sport = null;
  }

  public Tokyo2020SportMarshaller(TVideo.Tokyo2020_sport tokyo2020Sport) {
    this.sport = null;
    this.tokyo2020Sport = tokyo2020Sport;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // A non-null TVideo sport takes this branch and returns early, so the writes below run only
    // for a marshaller built from a TNewsItem sport.
    if (tokyo2020Sport != null) {
      writer.writeString(TVideo.Tokyo2020_sport.$responseFields[0], this.tokyo2020Sport.__typename);
      writer.writeCustom((ResponseField.CustomTypeField) TVideo.Tokyo2020_sport.$responseFields[1], this.tokyo2020Sport.sportId);
      writer.writeString(TVideo.Tokyo2020_sport.$responseFields[2], this.tokyo2020Sport.title);
      writer.writeString(TVideo.Tokyo2020_sport.$responseFields[3], this.tokyo2020Sport.pictogram);
      return;
    }
    // The indexes match TNewsItem.Tokyo2020_sport.Mapper: 0 is __typename, 1 is sportId as a
    // custom ID, 2 is title and 3 is pictogram.
    ResponseField[] fields = TNewsItem.Tokyo2020_sport.$responseFields;
    writer.writeString(fields[0], sport.__typename);
    writer.writeCustom((ResponseField.CustomTypeField) fields[1], sport.sportId);
    writer.writeString(fields[2], sport.title);
    writer.writeString(fields[3], sport.pictogram);
  }

}
