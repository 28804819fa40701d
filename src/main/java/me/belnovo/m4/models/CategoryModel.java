/*
 * Category tree node that holds id, guid, title and sort order, plus a parent link and a child
 * list. Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;

import me.belnovo.m4.fragment.TCategory;

@lombok.Data
public class CategoryModel {
    public String id;
    public String guid;
    public String title;
    public int order;
    public String parentId;
    public CategoryModel parent;
    public final ArrayList<CategoryModel> children = new ArrayList<>();

    public static CategoryModel fromGQLCategory(TCategory source) {
        new CategoryModel();
        throw null;
    }
}
