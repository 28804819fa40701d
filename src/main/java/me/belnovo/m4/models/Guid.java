package me.belnovo.m4.models;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A publication's guid, used as the key of bookmark interests and of the by-guid publication
 * cache. A publication without a guid is keyed by its id (PublicationModel.selectGuid).
 */
public final class Guid {

    public final String value;

    public Guid(String value) {
        this.value = value;
    }

    public Guid(PublicationModel publication) {
        this(publication.selectGuid());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Guid)) return false;
        return Objects.equals(value, ((Guid) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
