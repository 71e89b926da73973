package com.id3;

import java.util.Objects;

/**
 * Represents a metadata frame with the fixed id "----", holding a domain, a description and a data
 * string. equals and hashCode use all three fields null-safely.
 */
public final class UrlFrame extends MetadataFrame {

    /**
     * The domain.
     */
    public final String domain;

    /**
     * The description of the frame.
     */
    public final String description;

    /**
     * The data for the frame.
     */
    public final String data;

    public UrlFrame(String domain, String description, String data) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UrlFrame other = (UrlFrame) obj;
        // Fields are compared null-safely, so two frames whose fields are all null are equal.
        return Objects.equals(description, other.description)
                && Objects.equals(domain, other.domain)
                && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (domain != null ? domain.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // data is left out of the printed text, though equals and hashCode still compare it.
        return id + ": domain=" + domain + ", description=" + description;
    }

}
