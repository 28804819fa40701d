package me.belnovo.m4.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the old generation (package me.belnovo.m4), as in api_23.type.CustomType.
 * Maps each GraphQL custom scalar name to the Java class that holds its values. typeName() must
 * match the schema spelling exactly, including case, such as AWSJSON versus AWSDate.
 */
public enum CustomType implements ScalarType {
  AWSDATE {
    @Override public String typeName() {
      return "AWSDate";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  AWSTIME {
    @Override public String typeName() {
      return "AWSTime";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  AWSDATETIME {
    @Override public String typeName() {
      return "AWSDateTime";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  AWSTIMESTAMP {
    @Override public String typeName() {
      return "AWSTimestamp";
    }

    // AWSTimestamp is the only scalar carried as Long. All others, dates and times included, stay
    // String and are not parsed here.
    @Override public Class javaType() {
      return Long.class;
    }
  },

  AWSEMAIL {
    @Override public String typeName() {
      return "AWSEmail";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  AWSJSON {
    @Override public String typeName() {
      return "AWSJSON";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  AWSURL {
    @Override public String typeName() {
      return "AWSURL";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  AWSPHONE {
    @Override public String typeName() {
      return "AWSPhone";
    }

    @Override public Class javaType() {
      return String.class;
    }
  },

  AWSIPADDRESS {
    @Override public String typeName() {
      return "AWSIPAddress";
    }

    @Override public Class javaType() {
      return String.class;
    }
  };
}
