package me.belnovo.m4.api_23.type;

/** Definition of possible values for MenuItem type. */
public enum MenuItemType {
  /** Indicates menu item representing cover page. */
  COVER,
  /** Indicates menu item representing an internal paginator feed. */
  PAGINATOR,
  /** Indicates menu item representing a link to external browser. */
  EXTERNAL_URL,
  /** Indicates menu item representing schedule page. */
  SCHEDULE,
  /** Indicates menu item representing a link to an internal web browser. */
  INTERNAL_URL,
  /**
   * Several constants here have no description. Inserting a constant shifts ordinal() of every
   * later one, so new types go at the end.
   */
  CONTENT_TYPE,
  /** Indicates menu item representing list of MenuItems. */
  MENU,
  /** Indicates menu item representing tv program guide */
  EPG,
  /** Indicates menu item representing saved items page (e.g. saved videos). */
  SAVED_CONTENT,
  /** Indicates menu item representing settings page. */
  SETTINGS,
  /** Indicates menu item representing notification settings for enabling/disabling */
  NOTIFICATIONS,
  /** Menu item to go to f1 standings */
  F1_STANDINGS,
  /** Menu item to go to f1 teams */
  F1_TEAMS,
  /** Menu item to go to f1 drivers */
  F1_DRIVERS,
  F1_DATABASES,
  /** Menu item to go to f1 schedule */
  F1_SCHEDULE,

  /**
   * CHANNEL_LIST and CHANNEL are separate constants, and valueOf() needs their exact names.
   */
  CHANNEL_LIST,
  CHANNEL,

  LIVE,
  /** Indicates menu item representing page of EB section */
  EB_2024,

  /** Indicates menu item representing search page. */
  SEARCH,

  /** Indicates menu item representing profile page. */
  PROFILE,

  /** Indicates menu item representing interests page. */
  INTERESTS,
}
