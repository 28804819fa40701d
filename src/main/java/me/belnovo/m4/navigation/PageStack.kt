package me.belnovo.m4.navigation

/**
 * Falls back to the first entry, and returns null only for an empty list.
 */
fun List<DisplaySetup>.groupParent(): DisplaySetup? {
    return find { it.isGroupParent() } ?: firstOrNull()
}

/**
 * A null id gives "".
 */
fun DisplaySetup.navigationDomain(): String {
    return navigationId()?.trim() ?: ""
}
