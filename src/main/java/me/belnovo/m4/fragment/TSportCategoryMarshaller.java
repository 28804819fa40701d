/*
 * Writes a TSportCategory through a ResponseWriter using TSportCategory.$responseFields at the
 * same positions the Mapper reads. Field names and types therefore match on both sides.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TSportCategoryMarshaller implements ResponseFieldMarshaller {
  public final TSportCategory sportCategory;

  public TSportCategoryMarshaller(final TSportCategory sportCategory) {
    this.sportCategory = sportCategory;
  }

  @Override
  public void marshal(final ResponseWriter writer) {
    writer.writeString(TSportCategory.$responseFields[0], sportCategory.__typename);
    // id goes through writeCustom with its CustomType.ID descriptor, mirroring readCustomType in
    // the Mapper.
    writer.writeCustom((ResponseField.CustomTypeField) TSportCategory.$responseFields[1], sportCategory.id);
    writer.writeString(TSportCategory.$responseFields[2], sportCategory.title);
    writer.writeBoolean(TSportCategory.$responseFields[3], sportCategory.hasItems);
  }
}
