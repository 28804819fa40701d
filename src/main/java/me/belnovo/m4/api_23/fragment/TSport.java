/*
 * Holds one sport entry from a GraphQL response and writes it back. Mapper reads the seven fields
 * of $responseFields by index into an immutable TSport, and marshaller() writes them at the same
 * indices. dates is a list of AWSDATE custom scalars kept as Strings, and relatedCoverId and
 * categoryId are ID custom scalars, while id itself is read as a plain string. hashCode and
 * toString compute once and cache their results in volatile fields.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.type.CustomType;

public class TSport {
  /**
   * Only __typename, id and title are marked non-optional, and the constructor enforces the same
   * three. Indices 5 and 6 are custom-type fields so they can be cast to CustomTypeField, while
   * index 1 is a plain string here.
   */
  static final ResponseField[] $responseFields = {
  	ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
  	ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("pictogram", "pictogram", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forList("dates", "dates", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forCustomType("relatedCoverId", "relatedCoverId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forCustomType("categoryId", "categoryId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String __typename;
  
  final String id;
  
  final String title;
  
  final String pictogram;
  
  /**
   * Each entry is an AWSDATE scalar held in String form; the list as a whole may be null.
   */
  final List<String> dates;
  
  final String relatedCoverId;
  
  final String categoryId;
  
  private volatile String $toString;
  
  private volatile int $hashCode;
  
  private volatile boolean $hashCodeMemoized;
  
  /**
   * __typename, id and title must be non-null, or Utils.checkNotNull throws; the rest are stored
   * as given, with dates kept by reference.
   */
  public TSport(String __typename, String id, String title, String pictogram, List<String> dates, String relatedCoverId, String categoryId) {
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    this.id = Utils.<String>checkNotNull(id, "id == null");
    this.title = Utils.<String>checkNotNull(title, "title == null");
    this.pictogram = pictogram;
    this.dates = dates;
    this.relatedCoverId = relatedCoverId;
    this.categoryId = categoryId;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String pictogram() {
    return this.pictogram;
  }

  public List<String> dates() {
    return this.dates;
  }

  public String relatedCoverId() {
    return this.relatedCoverId;
  }

  public String categoryId() {
    return this.categoryId;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TSport.this.__typename);
          writer.writeString($responseFields[1], TSport.this.id);
          writer.writeString($responseFields[2], TSport.this.title);
          writer.writeString($responseFields[3], TSport.this.pictogram);
          // Null dates become null items; the others go out as AWSDATE custom values, matching how
          // the Mapper reads them back.
          writer.writeList($responseFields[4], TSport.this.dates, new ResponseWriter.ListWriter() {
                public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object value : items) {
                      if (value == null) {
                        listItemWriter.writeObject(null);
                        continue;
                      }
                    listItemWriter.writeCustom(CustomType.AWSDATE, value);
                    }
                }
              });
          writer.writeCustom((ResponseField.CustomTypeField)$responseFields[5], TSport.this.relatedCoverId);
          writer.writeCustom((ResponseField.CustomTypeField)$responseFields[6], TSport.this.categoryId);
        }
      };
  }


  public String toString() {
    if (this.$toString == null) {
      StringBuilder sb = new StringBuilder("TSport{");
      sb.append("__typename=").append(this.__typename).append(", ");
      sb.append("id=").append(this.id).append(", ");
      sb.append("title=").append(this.title).append(", ");
      sb.append("pictogram=").append(this.pictogram).append(", ");
      sb.append("dates=").append(this.dates).append(", ");
      sb.append("relatedCoverId=").append(this.relatedCoverId).append(", ");
      sb.append("categoryId=").append(this.categoryId);
      sb.append("}");
      this.$toString = sb.toString();
    } 
    return this.$toString;
  }


  /**
   * Compares the three required fields directly and the four optional ones null-safely; dates uses
   * List.equals, so order counts.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TSport) {
      TSport that = (TSport)o;
      return (this.__typename.equals(that.__typename) && this.id
        .equals(that.id) && this.title
        .equals(that.title) && (this.pictogram == null ? (that.pictogram == null) : this.pictogram.equals(that.pictogram)) && (this.dates == null ? (that.dates == null) : this.dates
        .equals(that.dates)) && (this.relatedCoverId == null ? (that.relatedCoverId == null) : this.relatedCoverId
        .equals(that.relatedCoverId)) && (this.categoryId == null ? (that.categoryId == null) : this.categoryId
        .equals(that.categoryId)));
    } 
    return false;
  }

  /**
   * Folds all seven fields into h: each step multiplies by 1000003 and then XORs the field hash. A
   * null field XORs 0 but still shifts the later steps through the multiply. The hash is stored
   * before the volatile flag is set, so a reader that sees the flag also sees the hash.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.pictogram == null) ? 0 : this.pictogram.hashCode();
      h *= 1000003;
      h ^= (this.dates == null) ? 0 : this.dates.hashCode();
      h *= 1000003;
      h ^= (this.relatedCoverId == null) ? 0 : this.relatedCoverId.hashCode();
      h *= 1000003;
      h ^= (this.categoryId == null) ? 0 : this.categoryId.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Reads by index in $responseFields order; custom scalars come back as Object and are cast to
   * String, and each dates item is decoded as AWSDATE.
   */
  public static final class Mapper implements ResponseFieldMapper<TSport> {
    public TSport map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String pictogram = reader.readString($responseFields[3]);
      final List<String> dates = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
            public String read(ResponseReader.ListItemReader listItemReader) {
              return (String)listItemReader.readCustomType(CustomType.AWSDATE);
            }
          });
      final String relatedCoverId = (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[5]);
      final String categoryId = (String)reader.readCustomType((ResponseField.CustomTypeField)$responseFields[6]);
      return new TSport(__typename, id, title, pictogram, dates, relatedCoverId, categoryId);
    }
  }
  
  /**
   * GraphQL type names this fragment applies to; only Sport.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
    Arrays.asList(new String[] { 
        "Sport"
       }));
}
