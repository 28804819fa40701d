/*
 * Writes a TVideo back out through an Apollo ResponseWriter, using the same $responseFields table
 * and index order that TVideo.Mapper reads, which keeps reading and writing symmetric. Nested
 * objects are written through their own marshallers, or as null when they are absent.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Wraps one TVideo and writes it out only when the writer calls marshal.
 */
public class TVideoMarshaller implements ResponseFieldMarshaller {
    /**
     * The record to write; marshal reads its fields directly and changes nothing.
     */
    public final TVideo video;

    public TVideoMarshaller(TVideo video) {
        this.video = video;
    }

    /**
     * Writes all 37 entries, 0 to 36, in order, using the write method that matches each entry's
     * kind: writeCustom for the ID at index 1, writeInt and writeBoolean for the boxed numbers and
     * flags, and writeObject for the nested objects at 17, 18 and 35.
     */
    public void marshal(ResponseWriter writer) {
        writer.writeString(TVideo.$responseFields[0], this.video.__typename);
        // The cast needs index 1 to stay a custom-type field in the table.
        writer.writeCustom((ResponseField.CustomTypeField) TVideo.$responseFields[1], this.video.id);
        writer.writeString(TVideo.$responseFields[2], this.video.guid);
        writer.writeString(TVideo.$responseFields[3], this.video.title);
        writer.writeString(TVideo.$responseFields[4], this.video.subTitle);
        writer.writeString(TVideo.$responseFields[5], this.video.lead);
        writer.writeString(TVideo.$responseFields[6], this.video.body);
        writer.writeString(TVideo.$responseFields[7], this.video.source);
        writer.writeInt(TVideo.$responseFields[8], this.video.order);
        writer.writeInt(TVideo.$responseFields[9], this.video.coverOrder);
        writer.writeBoolean(TVideo.$responseFields[10], this.video.featured);
        writer.writeInt(TVideo.$responseFields[11], this.video.cover);
        writer.writeString(TVideo.$responseFields[12], this.video.originalUrl);
        writer.writeString(TVideo.$responseFields[13], this.video.editDate);
        writer.writeString(TVideo.$responseFields[14], this.video.pubDate);
        writer.writeString(TVideo.$responseFields[15], this.video.image);
        writer.writeInt(TVideo.$responseFields[16], this.video.version);
        ResponseField responseField = TVideo.$responseFields[17];
        TVideo.RelatedCategory relatedCategory = this.video.relatedCategory;
        // A marshaller is created only when relatedCategory is present, so an absent one is passed
        // on as null instead of wrapping a null.
        writer.writeObject(responseField, relatedCategory != null ? new RelatedCategoryMarshaller(relatedCategory) : null);
        responseField = TVideo.$responseFields[18];
        TVideo.Tokyo2020_sport tokyo2020_sport = this.video.tokyo2020_sport;
        // Same null handling for tokyo2020_sport.
        writer.writeObject(responseField, tokyo2020_sport != null ? new Tokyo2020SportMarshaller(tokyo2020_sport) : null);
        writer.writeString(TVideo.$responseFields[19], this.video.branding);
        writer.writeString(TVideo.$responseFields[20], this.video.gemiusSeriesScs);
        writer.writeString(TVideo.$responseFields[21], this.video.gemiustipologyScty);
        writer.writeString(TVideo.$responseFields[22], this.video.gemiusTitleSct);
        writer.writeString(TVideo.$responseFields[23], this.video.token);
        writer.writeString(TVideo.$responseFields[24], this.video.rtsp);
        writer.writeString(TVideo.$responseFields[25], this.video.hls);
        writer.writeString(TVideo.$responseFields[26], this.video.mss);
        writer.writeString(TVideo.$responseFields[27], this.video.filename);
        writer.writeString(TVideo.$responseFields[28], this.video.videoLink);
        writer.writeString(TVideo.$responseFields[29], this.video.redirectorGuid);
        writer.writeString(TVideo.$responseFields[30], this.video.idec);
        writer.writeString(TVideo.$responseFields[31], this.video.geoblock);
        writer.writeBoolean(TVideo.$responseFields[32], this.video.hasDrm);
        writer.writeString(TVideo.$responseFields[33], this.video.preroll);
        writer.writeString(TVideo.$responseFields[34], this.video.postroll);
        responseField = TVideo.$responseFields[35];
        TVideo.BumperVideo bumperVideo = this.video.bumperVideo;
        // Same null handling for bumperVideo.
        writer.writeObject(responseField, bumperVideo != null ? new BumperVideoMarshaller(bumperVideo) : null);
        // length is the last entry, index 36; a new field added to TVideo needs a matching write
        // here at its table index.
        writer.writeInt(TVideo.$responseFields[36], this.video.length);
    }
}
