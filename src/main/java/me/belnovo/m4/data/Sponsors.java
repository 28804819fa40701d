/*
 * Supplies a shuffled selection of sponsors for the current theme. A theme attribute names a raw
 * JSON resource, and the list parsed from it with Gson is cached with that resource id. The list
 * is reloaded only when the id resolved from a context differs from the cached one. Each get call
 * shuffles the cached list in place and returns a view of its first entries.
 */
package me.belnovo.m4.data;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.belnovo.m4.R;
import me.belnovo.m4.models.Sponsor;
import me.belnovo.m4.utils.ViewUtils;

public class Sponsors {
    private final Application application;
    private final SecureRandom random = new SecureRandom();
    /**
     * Null both before the first load and when the theme has no sponsor set; Objects.equals(null,
     * null) is true, so a theme without a set never triggers a load.
     */
    private Integer sponsorSetId = null;
    private List<Sponsor> sponsorSet;

    public Sponsors(Application application) {
        this.application = application;
    }

    public List<Sponsor> get(Context context, int count) {
        Integer resIdFromAttr = ViewUtils.nullableResIdFromAttr(context, R.attr.sponsor_set);
        if (!Objects.equals(this.sponsorSetId, resIdFromAttr)) {
            loadSponsorSet(resIdFromAttr);
        }
        if (this.sponsorSet != null) {
            // The shuffle reorders the cached list itself, and subList returns a view backed by
            // it, so the next get call also reorders what an earlier caller holds.
            Collections.shuffle(this.sponsorSet, this.random);
            return this.sponsorSet.subList(0, count);
        }
        // With no sponsor set loaded, callers get an empty list.
        return new ArrayList<>();
    }

    // Reads the sponsor list from the raw JSON resource chosen by the current theme
    private void loadSponsorSet(Integer id) {
        // The id is recorded even if reading fails, so a failed resource is not read again until
        // the theme's id changes.
        this.sponsorSetId = id;
        if (id != null) {
            try (InputStream in = this.application.getResources().openRawResource(id);
                 InputStreamReader reader = new InputStreamReader(in)) {
                this.sponsorSet = new Gson().fromJson(reader, new TypeToken<ArrayList<Sponsor>>() {
                }.getType());
            } catch (IOException e) {
                // A read failure leaves no list, and get then returns an empty one.
                this.sponsorSet = null;
            }
        } else {
            this.sponsorSet = null;
        }
    }
}
