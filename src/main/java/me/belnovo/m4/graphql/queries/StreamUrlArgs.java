/*
 * Empty interface that declares no methods or constants.
 */
package me.belnovo.m4.graphql.queries;

public interface StreamUrlArgs {
}
