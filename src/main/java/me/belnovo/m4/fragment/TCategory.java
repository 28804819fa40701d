/*
 * Empty public class that declares no fields, constructors or methods.
 */
package me.belnovo.m4.fragment;

public class TCategory {
}
