package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a Tokyo2020_sport in the same index order its Mapper reads. sportId is the ID custom type
 * and, unlike RelatedCategory's id, may be null.
 */
public class Tokyo2020SportMarshaller implements ResponseFieldMarshaller {
    public final TVideo.Tokyo2020_sport tokyo2020Sport;

    public Tokyo2020SportMarshaller(TVideo.Tokyo2020_sport tokyo2020Sport) {
        this.tokyo2020Sport = tokyo2020Sport;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(TVideo.Tokyo2020_sport.$responseFields[0], this.tokyo2020Sport.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) TVideo.Tokyo2020_sport.$responseFields[1], this.tokyo2020Sport.sportId);
        writer.writeString(TVideo.Tokyo2020_sport.$responseFields[2], this.tokyo2020Sport.title);
        writer.writeString(TVideo.Tokyo2020_sport.$responseFields[3], this.tokyo2020Sport.pictogram);
    }
}
