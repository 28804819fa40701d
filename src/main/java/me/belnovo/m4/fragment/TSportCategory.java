/*
 * Holds one sport category fragment taken from a GraphQL response and lets it be written back out.
 * The nested Mapper reads the four values from a ResponseReader in the order of $responseFields
 * and hands them to the constructor. TSportCategoryMarshaller writes the same values back using
 * the same descriptors. The text from toString and the result of hashCode are each computed on
 * first use and kept in volatile fields.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.type.CustomType;

public class TSportCategory {
  /**
   * Mapper and TSportCategoryMarshaller both pick these entries by position 0 to 3, so reordering
   * entries would change which value each one reads or writes. Only hasItems is marked nullable by
   * the true fourth argument, and id is declared as the CustomType.ID scalar.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasItems", "hasItems", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * "SportCategory" is the single type name listed for this fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"SportCategory"}));

  public final String __typename;

  public final String id;

  public final String title;

  public final Boolean hasItems;

  /**
   * __typename, id and title are non-nullable in $responseFields and go through checkNotNull.
   * hasItems is nullable and is stored unchecked.
   */
  public TSportCategory(String __typename, String id, String title, Boolean hasItems) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    Utils.checkNotNull(title, "title == null");
    this.title = title;
    this.hasItems = hasItems;
  }

  @Override
  public String toString() {
    // All fields are final, so text built on the first call stays accurate and is reused
    // afterwards.
    if (this.$toString == null) {
      this.$toString = "TSportCategory{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "hasItems=" + hasItems
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TSportCategory) {
      TSportCategory that = (TSportCategory) o;
      // __typename, id and title are compared directly because the constructor rejects null for
      // them, while hasItems needs a null-aware comparison.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && ((this.hasItems == null) ? (that.hasItems == null) : this.hasItems.equals(that.hasItems));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A separate flag marks the cached value as computed, because zero is also a valid hash. Each
    // step multiplies by 1000003 and then XORs in the next field, and a null hasItems contributes
    // 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (hasItems == null) ? 0 : hasItems.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public volatile String $toString;

  public volatile int $hashCode;

  public volatile boolean $hashCodeMemoized;

  public static final class Mapper implements ResponseFieldMapper<TSportCategory> {
    @Override
    public TSportCategory map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The custom scalar comes back as Object and is cast to String to match the id field.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final Boolean hasItems = reader.readBoolean($responseFields[3]);
      return new TSportCategory(__typename, id, title, hasItems);
    }
  }
}
