/*
 * Holds one gallery object read from a GraphQL response and can write it back in the same shape.
 * The top-level Mapper reads the fifteen fields described by $responseFields in array order, hands
 * the two image objects and the three lists to the nested Image, Image9x16, Category, Tag and Item
 * mappers, and passes every value to the constructor. marshaller() walks the same array indices in
 * the same order, so the array, the Mapper and the marshaller must stay aligned. Each nested type
 * wraps one fragment object (TImage, TTag or TCategory) whose own mapper and marshaller do the
 * field-level work. Every class here caches its toString and hashCode after first use.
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

/**
 * All fields are final and set once in the constructor; only __typename and id must be non-null,
 * every other field may be null.
 */
public class TGallery {
  /**
   * Each entry gives the response name, field name, arguments (none), the optional flag and
   * conditions (none). Only __typename and id have optional set to false, matching the two
   * checkNotNull calls in the constructor. Positions matter: Mapper.map reads index 7 as image, 9
   * as categories, 11 as items and so on, and marshal writes the same indices. Inserting or
   * reordering an entry means updating both of them.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("publicationDate", "publicationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("editDate", "editDate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lead", "lead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image9x16", "image9x16", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("branding", "branding", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * The single GraphQL type name this fragment applies to, wrapped so callers cannot change it.
   * The nested Fragments mappers test a type name against the same kind of list on TImage, TTag
   * and TCategory before mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Gallery"));
  
  /**
   * Type name reported by the response for this object; required, and compared first in equals and
   * hashed first in hashCode.
   */
  final String __typename;

  /**
   * Read and written through the CustomType.ID scalar adapter but held as a String; the Mapper
   * casts the reader's result.
   */
  final String id;

  /**
   * Dates are kept exactly as the response's strings; no parsing or validation happens in this
   * class.
   */
  final String publicationDate;

  final String editDate;

  final String title;

  final String coverTitle;

  final String lead;

  /**
   * Both image fields are wrappers around a TImage fragment; they are separate classes even though
   * their shape is the same.
   */
  final Image image;

  final Image9x16 image9x16;

  /**
   * The list and each element in it may be null; the marshaller writes null elements in place
   * rather than dropping them.
   */
  final List<Category> categories;

  final List<Tag> tags;

  final List<Item> items;

  /**
   * A Boolean rather than boolean so that an absent value stays null instead of becoming false.
   */
  final Boolean ageRestriction;

  final String branding;

  final String url;
  
  /**
   * Built on the first toString call and reused; volatile so a string stored by one thread is
   * visible to others.
   */
  private volatile String $toString;
  
  private volatile int $hashCode;
  
  /**
   * Set only after $hashCode is stored, so true means the cached hash is ready. A separate flag is
   * needed because 0 is a valid hash and cannot mean "not yet computed".
   */
  private volatile boolean $hashCodeMemoized;
  
  /**
   * Only __typename and id are checked; every other argument is stored as given, including the
   * lists, which are kept by reference.
   */
  public TGallery(String __typename, String id, String publicationDate, String editDate, String title, String coverTitle, String lead, Image image, Image9x16 image9x16, List<Category> categories, List<Tag> tags, List<Item> items, Boolean ageRestriction, String branding, String url) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.publicationDate = publicationDate;
    this.editDate = editDate;
    this.title = title;
    this.coverTitle = coverTitle;
    this.lead = lead;
    this.image = image;
    this.image9x16 = image9x16;
    this.categories = categories;
    this.tags = tags;
    this.items = items;
    this.ageRestriction = ageRestriction;
    this.branding = branding;
    this.url = url;
  }
  
  public String id() {
    return this.id;
  }
  
  public String publicationDate() {
    return this.publicationDate;
  }
  
  public String editDate() {
    return this.editDate;
  }
  
  public String title() {
    return this.title;
  }
  
  public String coverTitle() {
    return this.coverTitle;
  }
  
  public String lead() {
    return this.lead;
  }
  
  public Image image() {
    return this.image;
  }
  
  public Image9x16 image9x16() {
    return this.image9x16;
  }
  
  public List<Category> categories() {
    return this.categories;
  }
  
  public List<Tag> tags() {
    return this.tags;
  }
  
  public List<Item> items() {
    return this.items;
  }
  
  public Boolean ageRestriction() {
    return this.ageRestriction;
  }
  
  public String branding() {
    return this.branding;
  }
  
  public String url() {
    return this.url;
  }
  
  /**
   * The returned marshaller reads this object's fields when marshal runs, through TGallery.this,
   * not when marshaller() is called. It writes the fields in $responseFields order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TGallery.this.__typename);
          // id goes through writeCustom so the writer applies the CustomType.ID adapter; the cast
          // relies on entry 1 having been built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], TGallery.this.id);
          writer.writeString($responseFields[2], TGallery.this.publicationDate);
          writer.writeString($responseFields[3], TGallery.this.editDate);
          writer.writeString($responseFields[4], TGallery.this.title);
          writer.writeString($responseFields[5], TGallery.this.coverTitle);
          writer.writeString($responseFields[6], TGallery.this.lead);
          // When image is null the writer receives null instead of a marshaller; otherwise the
          // Image writes its own __typename and fragment fields.
          writer.writeObject($responseFields[7], (TGallery.this.image != null) ? TGallery.this.image.marshaller() : null);
          writer.writeObject($responseFields[8], (TGallery.this.image9x16 != null) ? TGallery.this.image9x16.marshaller() : null);
          // For each element of categories, a null entry is written as a null object so list
          // positions are kept, and any other entry is cast to Category and written through its
          // own marshaller. An element of another class would fail the cast with
          // ClassCastException.
          writer.writeList($responseFields[9], TGallery.this.categories, new ResponseWriter.ListWriter() {
                public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object value : items) {
                      if (value == null) {
                        listItemWriter.writeObject(null);
                        continue;
                      }
                    listItemWriter.writeObject(((TGallery.Category)value).marshaller());
                    }
                }
              });
          // Same pattern as categories, with each non-null entry cast to Tag.
          writer.writeList($responseFields[10], TGallery.this.tags, new ResponseWriter.ListWriter() {
                public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object value : items) {
                      if (value == null) {
                        listItemWriter.writeObject(null);
                        continue;
                      }
                    listItemWriter.writeObject(((TGallery.Tag)value).marshaller());
                    }
                }
              });
          // Same pattern again for items; the loop variable named items is the list handed to this
          // writer, which shadows the field name.
          writer.writeList($responseFields[11], TGallery.this.items, new ResponseWriter.ListWriter() {
                public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object value : items) {
                      if (value == null) {
                        listItemWriter.writeObject(null);
                        continue;
                      }
                    listItemWriter.writeObject(((TGallery.Item)value).marshaller());
                    }
                }
              });
          // Writes the Boolean as held, so null stays null.
          writer.writeBoolean($responseFields[12], TGallery.this.ageRestriction);
          writer.writeString($responseFields[13], TGallery.this.branding);
          writer.writeString($responseFields[14], TGallery.this.url);
        }
      };
  }
  
  /**
   * The string is built once from every field, nested objects and lists contributing their own
   * toString output, then returned from the cache on later calls.
   */
  public String toString() {
    if (this.$toString == null)
      this.$toString = "TGallery{__typename=" + this.__typename + ", id=" + this.id + ", publicationDate=" + this.publicationDate + ", editDate=" + this.editDate + ", title=" + this.title + ", coverTitle=" + this.coverTitle + ", lead=" + this.lead + ", image=" + this.image + ", image9x16=" + this.image9x16 + ", categories=" + this.categories + ", tags=" + this.tags + ", items=" + this.items + ", ageRestriction=" + this.ageRestriction + ", branding=" + this.branding + ", url=" + this.url + "}"; 
    return this.$toString;
  }
  
  /**
   * Two galleries are equal when all fifteen fields are equal. __typename and id are compared
   * directly because the constructor guarantees they are non-null; every other field treats two
   * nulls as equal and null against non-null as unequal. A null o fails the instanceof test and
   * returns false. Lists use List.equals, so element order matters.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TGallery) {
      TGallery that = (TGallery)o;
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.publicationDate == null) ? (that.publicationDate == null) : this.publicationDate.equals(that.publicationDate)) && ((this.editDate == null) ? (that.editDate == null) : this.editDate.equals(that.editDate)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this.coverTitle == null) ? (that.coverTitle == null) : this.coverTitle.equals(that.coverTitle)) && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead)) && ((this.image == null) ? (that.image == null) : this.image.equals(that.image)) && ((this.image9x16 == null) ? (that.image9x16 == null) : this.image9x16.equals(that.image9x16)) && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories)) && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags)) && ((this.items == null) ? (that.items == null) : this.items.equals(that.items)) && ((this.ageRestriction == null) ? (that.ageRestriction == null) : this.ageRestriction.equals(that.ageRestriction)) && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding)) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)));
    } 
    return false;
  }
  
  /**
   * Folds each field into h by multiplying by 1000003 and then XOR-ing that field's hash, null
   * counting as 0, in the same field order as equals, so equal objects get equal hashes. Start: h
   * = 1, times 1000003 is 1000003; if __typename hashed to 5, the XOR gives 1000006. Later
   * multiplications overflow and wrap in int arithmetic, which Java does without error.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.publicationDate == null) ? 0 : this.publicationDate.hashCode();
      h *= 1000003;
      h ^= (this.editDate == null) ? 0 : this.editDate.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.coverTitle == null) ? 0 : this.coverTitle.hashCode();
      h *= 1000003;
      h ^= (this.lead == null) ? 0 : this.lead.hashCode();
      h *= 1000003;
      h ^= (this.image == null) ? 0 : this.image.hashCode();
      h *= 1000003;
      h ^= (this.image9x16 == null) ? 0 : this.image9x16.hashCode();
      h *= 1000003;
      h ^= (this.categories == null) ? 0 : this.categories.hashCode();
      h *= 1000003;
      h ^= (this.tags == null) ? 0 : this.tags.hashCode();
      h *= 1000003;
      h ^= (this.items == null) ? 0 : this.items.hashCode();
      h *= 1000003;
      h ^= (this.ageRestriction == null) ? 0 : this.ageRestriction.hashCode();
      h *= 1000003;
      h ^= (this.branding == null) ? 0 : this.branding.hashCode();
      h *= 1000003;
      h ^= (this.url == null) ? 0 : this.url.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash; two threads arriving together may both compute it, and
      // they get the same value.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Wrapper for the gallery's image object: keeps the object's __typename and a Fragments holder
   * carrying the TImage fragment, both required.
   */
  public static class Image {
    /**
     * Entry 0 reads __typename as a plain string. Entry 1 is a fragment field, also keyed on
     * __typename, whose type list names "Image"; the Mapper passes it to readConditional.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" })) };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments are checked, so every Image has a type name and a fragments holder.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes __typename, then lets the fragment marshaller write the TImage fields into the same
     * writer, so the image's fields appear flat in one object rather than nested under a separate
     * key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TGallery.Image.this.__typename);
            TGallery.Image.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Equal when type name and fragments holder are equal; an Image9x16 or Item with the same data
     * is never equal because the instanceof test names this class.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Image) {
        Image that = (Image)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Same fold as the outer hashCode with two fields: h = 1 * 1000003, XOR the type name's hash,
     * multiply by 1000003 again, XOR the fragments' hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Maps one image object: reads __typename, then asks the reader for the conditional fragment,
     * whose callback receives the type name as conditionalType and passes it on to
     * Fragments.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      /**
       * Created once per Mapper and reused for every image that Mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      public Image map(ResponseReader reader) {
        String __typename = reader.readString(TGallery.Image.$responseFields[0]);
        TGallery.Image.Fragments fragments = reader.readConditional(TGallery.Image.$responseFields[1], new ResponseReader.ConditionalTypeReader<TGallery.Image.Fragments>() {
              public TGallery.Image.Fragments read(String conditionalType, ResponseReader reader) {
                return TGallery.Image.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        // The constructor rejects a null fragments holder, so the read result must be non-null
        // here.
        return new TGallery.Image(__typename, fragments);
      }
    }
    
    /**
     * Holds the fragment data for one image; the constructor rejects a null TImage, so every
     * instance carries one.
     */
    public static class Fragments {
      final TImage tImage;
      
      private volatile String $toString;
      
      private volatile int $hashCode;
      
      private volatile boolean $hashCodeMemoized;
      
      public Fragments(TImage tImage) {
        this.tImage = Utils.checkNotNull(tImage, "tImage == null");
      }
      
      public TImage tImage() {
        return this.tImage;
      }
      
      /**
       * Delegates to TImage's marshaller, which writes into the writer the enclosing Image is
       * already using.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TGallery.Image.Fragments.this.tImage != null) {
                TGallery.Image.Fragments.this.tImage.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tImage=" + this.tImage + "}"; 
        return this.$toString;
      }
      
      /**
       * Equality rests on tImage alone; the simple name Fragments here refers to this nested
       * class, so holders from Tag or Category never match.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          TGallery.Image.Fragments that = (TGallery.Image.Fragments)o;
          return this.tImage.equals(that.tImage);
        } 
        return false;
      }
      
      /**
       * h = 1, times 1000003, XOR the TImage hash; the result is cached like the outer hash.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      /**
       * Builds an Image's fragments holder only when the type name fits TImage.
       */
      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();
        
        /**
         * Maps only when conditionalType is one of TImage.POSSIBLE_TYPES. Otherwise tImage stays
         * null and checkNotNull fails with "tImage == null"; for example, if conditionalType is
         * "Gallery" and that name is not in TImage.POSSIBLE_TYPES, no holder is built and mapping
         * stops here.
         */
        public TGallery.Image.Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage;
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = this.tImageFieldMapper.map(reader);
          } else {
            tImage = null;
          } 
          return new TGallery.Image.Fragments(Utils.<TImage>checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }
  
  /**
   * Used for the image9x16 field with the same structure and rules as Image: a required type name
   * plus a fragments holder wrapping a TImage, with "Image" as the fragment type list. The two
   * classes differ only in identity, so equals never matches across them.
   */
  public static class Image9x16 {
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" })) };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Image9x16(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes __typename first and then the TImage fields flat into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TGallery.Image9x16.this.__typename);
            TGallery.Image9x16.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Image9x16{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Compares type name and fragments; only another Image9x16 can match.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Image9x16) {
        Image9x16 that = (Image9x16)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Reads __typename, then the conditional fragment through the shared fragmentsFieldMapper, and
     * builds the Image9x16.
     */
    public static final class Mapper implements ResponseFieldMapper<Image9x16> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      public Image9x16 map(ResponseReader reader) {
        String __typename = reader.readString(TGallery.Image9x16.$responseFields[0]);
        TGallery.Image9x16.Fragments fragments = reader.readConditional(TGallery.Image9x16.$responseFields[1], new ResponseReader.ConditionalTypeReader<TGallery.Image9x16.Fragments>() {
              public TGallery.Image9x16.Fragments read(String conditionalType, ResponseReader reader) {
                return TGallery.Image9x16.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TGallery.Image9x16(__typename, fragments);
      }
    }
    
    /**
     * Fragments holder for Image9x16; its constructor requires a non-null TImage.
     */
    public static class Fragments {
      final TImage tImage;
      
      private volatile String $toString;
      
      private volatile int $hashCode;
      
      private volatile boolean $hashCodeMemoized;
      
      public Fragments(TImage tImage) {
        this.tImage = Utils.checkNotNull(tImage, "tImage == null");
      }
      
      public TImage tImage() {
        return this.tImage;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TGallery.Image9x16.Fragments.this.tImage != null) {
                TGallery.Image9x16.Fragments.this.tImage.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tImage=" + this.tImage + "}"; 
        return this.$toString;
      }
      
      /**
       * Equal only to another Image9x16.Fragments with an equal tImage.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          TGallery.Image9x16.Fragments that = (TGallery.Image9x16.Fragments)o;
          return this.tImage.equals(that.tImage);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();
        
        /**
         * Same rule as the Image mapper: a type name outside TImage.POSSIBLE_TYPES leaves tImage
         * null and the checkNotNull call fails.
         */
        public TGallery.Image9x16.Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage;
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = this.tImageFieldMapper.map(reader);
          } else {
            tImage = null;
          } 
          return new TGallery.Image9x16.Fragments(Utils.<TImage>checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }
  
  /**
   * Element type of the items list: built like Image around a TImage fragment whose type list
   * names "Image"; the top-level Mapper creates one per list entry.
   */
  public static class Item {
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" })) };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Item(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the item's __typename, then its TImage fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TGallery.Item.this.__typename);
            TGallery.Item.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Item{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Compares type name and fragments; an Image with identical data is not equal because the
     * instanceof test names Item.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Item) {
        Item that = (Item)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Same two-field fold as Image, so an Item and an Image with equal data hash alike while still
     * being unequal.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      /**
       * Invoked once for each element of the items list; reads __typename and then the TImage
       * fragment.
       */
      public Item map(ResponseReader reader) {
        String __typename = reader.readString(TGallery.Item.$responseFields[0]);
        TGallery.Item.Fragments fragments = reader.readConditional(TGallery.Item.$responseFields[1], new ResponseReader.ConditionalTypeReader<TGallery.Item.Fragments>() {
              public TGallery.Item.Fragments read(String conditionalType, ResponseReader reader) {
                return TGallery.Item.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TGallery.Item(__typename, fragments);
      }
    }
    
    /**
     * Fragments holder for one Item; the TImage is required.
     */
    public static class Fragments {
      final TImage tImage;
      
      private volatile String $toString;
      
      private volatile int $hashCode;
      
      private volatile boolean $hashCodeMemoized;
      
      public Fragments(TImage tImage) {
        this.tImage = Utils.checkNotNull(tImage, "tImage == null");
      }
      
      public TImage tImage() {
        return this.tImage;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TGallery.Item.Fragments.this.tImage != null) {
                TGallery.Item.Fragments.this.tImage.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tImage=" + this.tImage + "}"; 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          TGallery.Item.Fragments that = (TGallery.Item.Fragments)o;
          return this.tImage.equals(that.tImage);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper {
        final TImage.Mapper tImageFieldMapper = new TImage.Mapper();
        
        /**
         * Same rule as the other TImage mappers: a type name outside TImage.POSSIBLE_TYPES leaves
         * tImage null and the checkNotNull call fails.
         */
        public TGallery.Item.Fragments map(ResponseReader reader, String conditionalType) {
          TImage tImage;
          if (TImage.POSSIBLE_TYPES.contains(conditionalType)) {
            tImage = this.tImageFieldMapper.map(reader);
          } else {
            tImage = null;
          } 
          return new TGallery.Item.Fragments(Utils.<TImage>checkNotNull(tImage, "tImage == null"));
        }
      }
    }
  }
  
  /**
   * Element type of the tags list: wraps a TTag fragment, and the fragment field's type list names
   * "Tag".
   */
  public static class Tag {
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Tag" })) };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Tag(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the tag's __typename, then the TTag fields flat into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TGallery.Tag.this.__typename);
            TGallery.Tag.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Tag{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Compares type name and fragments; only another Tag can match.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Tag) {
        Tag that = (Tag)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      /**
       * Invoked once for each element of the tags list; the conditional fragment callback passes
       * the type name on to Fragments.Mapper.
       */
      public Tag map(ResponseReader reader) {
        String __typename = reader.readString(TGallery.Tag.$responseFields[0]);
        TGallery.Tag.Fragments fragments = reader.readConditional(TGallery.Tag.$responseFields[1], new ResponseReader.ConditionalTypeReader<TGallery.Tag.Fragments>() {
              public TGallery.Tag.Fragments read(String conditionalType, ResponseReader reader) {
                return TGallery.Tag.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TGallery.Tag(__typename, fragments);
      }
    }
    
    /**
     * Fragments holder for one Tag; the constructor requires a non-null TTag.
     */
    public static class Fragments {
      final TTag tTag;
      
      private volatile String $toString;
      
      private volatile int $hashCode;
      
      private volatile boolean $hashCodeMemoized;
      
      public Fragments(TTag tTag) {
        this.tTag = Utils.checkNotNull(tTag, "tTag == null");
      }
      
      public TTag tTag() {
        return this.tTag;
      }
      
      /**
       * Delegates to TTag's marshaller, writing into the writer the Tag already uses.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TGallery.Tag.Fragments.this.tTag != null) {
                TGallery.Tag.Fragments.this.tTag.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tTag=" + this.tTag + "}"; 
        return this.$toString;
      }
      
      /**
       * Equality rests on tTag alone.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          TGallery.Tag.Fragments that = (TGallery.Tag.Fragments)o;
          return this.tTag.equals(that.tTag);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tTag.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper {
        final TTag.Mapper tTagFieldMapper = new TTag.Mapper();
        
        /**
         * Maps only when conditionalType is in TTag.POSSIBLE_TYPES; any other type name leaves
         * tTag null and checkNotNull fails with "tTag == null".
         */
        public TGallery.Tag.Fragments map(ResponseReader reader, String conditionalType) {
          TTag tTag;
          if (TTag.POSSIBLE_TYPES.contains(conditionalType)) {
            tTag = this.tTagFieldMapper.map(reader);
          } else {
            tTag = null;
          } 
          return new TGallery.Tag.Fragments(Utils.<TTag>checkNotNull(tTag, "tTag == null"));
        }
      }
    }
  }
  
  /**
   * Element type of the categories list: wraps a TCategory fragment, and the fragment field's type
   * list names "Category".
   */
  public static class Category {
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Category" })) };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Category(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the category's __typename, then the TCategory fields flat into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], TGallery.Category.this.__typename);
            TGallery.Category.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Category{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Compares type name and fragments; only another Category can match.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Category) {
        Category that = (Category)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      /**
       * Invoked once for each element of the categories list; reads __typename and then the
       * TCategory fragment.
       */
      public Category map(ResponseReader reader) {
        String __typename = reader.readString(TGallery.Category.$responseFields[0]);
        TGallery.Category.Fragments fragments = reader.readConditional(TGallery.Category.$responseFields[1], new ResponseReader.ConditionalTypeReader<TGallery.Category.Fragments>() {
              public TGallery.Category.Fragments read(String conditionalType, ResponseReader reader) {
                return TGallery.Category.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new TGallery.Category(__typename, fragments);
      }
    }
    
    /**
     * Fragments holder for one Category; the constructor requires a non-null TCategory.
     */
    public static class Fragments {
      final TCategory tCategory;
      
      private volatile String $toString;
      
      private volatile int $hashCode;
      
      private volatile boolean $hashCodeMemoized;
      
      public Fragments(TCategory tCategory) {
        this.tCategory = Utils.checkNotNull(tCategory, "tCategory == null");
      }
      
      public TCategory tCategory() {
        return this.tCategory;
      }
      
      /**
       * Delegates to TCategory's marshaller, writing into the writer the Category already uses.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              if (TGallery.Category.Fragments.this.tCategory != null) {
                TGallery.Category.Fragments.this.tCategory.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{tCategory=" + this.tCategory + "}"; 
        return this.$toString;
      }
      
      /**
       * Equality rests on tCategory alone.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          TGallery.Category.Fragments that = (TGallery.Category.Fragments)o;
          return this.tCategory.equals(that.tCategory);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.tCategory.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper {
        final TCategory.Mapper tCategoryFieldMapper = new TCategory.Mapper();
        
        /**
         * Maps only when conditionalType is in TCategory.POSSIBLE_TYPES; any other type name
         * leaves tCategory null and checkNotNull fails with "tCategory == null".
         */
        public TGallery.Category.Fragments map(ResponseReader reader, String conditionalType) {
          TCategory tCategory;
          if (TCategory.POSSIBLE_TYPES.contains(conditionalType)) {
            tCategory = this.tCategoryFieldMapper.map(reader);
          } else {
            tCategory = null;
          } 
          return new TGallery.Category.Fragments(Utils.<TCategory>checkNotNull(tCategory, "tCategory == null"));
        }
      }
    }
  }
  
  /**
   * Reads the fields in index order from $responseFields and builds the TGallery at the end. The
   * five nested mappers are created once per Mapper instance and reused for each object and list
   * element.
   */
  public static final class Mapper implements ResponseFieldMapper<TGallery> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    
    final Image9x16.Mapper image9x16FieldMapper = new Image9x16.Mapper();
    
    final Category.Mapper categoryFieldMapper = new Category.Mapper();
    
    final Tag.Mapper tagFieldMapper = new Tag.Mapper();
    
    final Item.Mapper itemFieldMapper = new Item.Mapper();
    
    public TGallery map(ResponseReader reader) {
      final String __typename = reader.readString(TGallery.$responseFields[0]);
      // The reader returns the ID scalar as Object through the CustomType.ID adapter; the cast
      // expects that adapter to yield a String and throws ClassCastException if it does not.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)TGallery.$responseFields[1]);
      String publicationDate = reader.readString(TGallery.$responseFields[2]);
      String editDate = reader.readString(TGallery.$responseFields[3]);
      String title = reader.readString(TGallery.$responseFields[4]);
      String coverTitle = reader.readString(TGallery.$responseFields[5]);
      String lead = reader.readString(TGallery.$responseFields[6]);
      // Hands the nested image object to imageFieldMapper, which reads its __typename and TImage
      // fragment.
      TGallery.Image image = reader.readObject(TGallery.$responseFields[7], new ResponseReader.ObjectReader<TGallery.Image>() {
            public TGallery.Image read(ResponseReader reader) {
              return TGallery.Mapper.this.imageFieldMapper.map(reader);
            }
          });
      // Same as image but through image9x16FieldMapper, giving an Image9x16 rather than an Image.
      TGallery.Image9x16 image9x16 = reader.readObject(TGallery.$responseFields[8], new ResponseReader.ObjectReader<TGallery.Image9x16>() {
            public TGallery.Image9x16 read(ResponseReader reader) {
              return TGallery.Mapper.this.image9x16FieldMapper.map(reader);
            }
          });
      // Each list element is read through listItemReader.readObject and mapped by
      // categoryFieldMapper, so every element goes through the full Category mapping, including
      // its fragment type check.
      List<TGallery.Category> categories = reader.readList(TGallery.$responseFields[9], new ResponseReader.ListReader<TGallery.Category>() {
            public TGallery.Category read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<TGallery.Category>() {
                    public TGallery.Category read(ResponseReader reader) {
                      return TGallery.Mapper.this.categoryFieldMapper.map(reader);
                    }
                  });
            }
          });
      // Same two-level read for tags, each element mapped by tagFieldMapper.
      List<TGallery.Tag> tags = reader.readList(TGallery.$responseFields[10], new ResponseReader.ListReader<TGallery.Tag>() {
            public TGallery.Tag read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<TGallery.Tag>() {
                    public TGallery.Tag read(ResponseReader reader) {
                      return TGallery.Mapper.this.tagFieldMapper.map(reader);
                    }
                  });
            }
          });
      // Same two-level read for items, each element mapped by itemFieldMapper into an Item
      // wrapping a TImage.
      List<TGallery.Item> items = reader.readList(TGallery.$responseFields[11], new ResponseReader.ListReader<TGallery.Item>() {
            public TGallery.Item read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<TGallery.Item>() {
                    public TGallery.Item read(ResponseReader reader) {
                      return TGallery.Mapper.this.itemFieldMapper.map(reader);
                    }
                  });
            }
          });
      // Read as a Boolean, so the value may be null.
      Boolean ageRestriction = reader.readBoolean(TGallery.$responseFields[12]);
      String branding = reader.readString(TGallery.$responseFields[13]);
      String url = reader.readString(TGallery.$responseFields[14]);
      // The constructor's checks on __typename and id run here, after every other field has been
      // read; the lists are passed in as returned by the reader.
      return new TGallery(__typename, id, publicationDate, editDate, title, coverTitle, lead, image, image9x16, categories, tags, items, ageRestriction, branding, url);
    }
  }
}
