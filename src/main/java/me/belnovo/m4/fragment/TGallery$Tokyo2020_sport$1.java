package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a Tokyo2020_sport. Only __typename is guaranteed non-null.
 */
public class TGallery$Tokyo2020_sport$1 implements ResponseFieldMarshaller {
    public final TGallery.Tokyo2020_sport sport;

    public TGallery$Tokyo2020_sport$1(TGallery.Tokyo2020_sport sport) {
        this.sport = sport;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        ResponseField[] fields = TGallery.Tokyo2020_sport.$responseFields;
        responseWriter.writeString(fields[0], this.sport.__typename);
        // sportId may be null here because its field entry is flagged optional.
        responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], this.sport.sportId);
        responseWriter.writeString(fields[2], this.sport.title);
        responseWriter.writeString(fields[3], this.sport.pictogram);
    }
}
