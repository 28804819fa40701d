/*
 * Assigns CarrouselVH's three view fields by id from a source view, and clears them again on
 * unbind. The lookup throws during construction if any id is missing or has the wrong type.
 */
package me.belnovo.m4.page_section_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class CarrouselVH_ViewBinding implements Unbinder {
  private CarrouselVH target;

  public CarrouselVH_ViewBinding(CarrouselVH target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sublist, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarrouselVH target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
