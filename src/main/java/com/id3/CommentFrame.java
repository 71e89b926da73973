package com.id3;

import java.util.Objects;

/**
 * Represents a COMM metadata frame holding a language, a description and the comment text, each a
 * nullable string. equals and hashCode both use all three fields null-safely, so equal frames hash
 * alike. toString prints the frame id followed by the three values.
 */
public final class CommentFrame extends MetadataFrame {

    /**
     * The language.
     */
    public final String language;

    /**
     * The description.
     */
    public final String description;

    /**
     * The text of the comment.
     */
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CommentFrame other = (CommentFrame) obj;
        return Objects.equals(description, other.description)
                && Objects.equals(language, other.language)
                && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        // The hash folds the fields from 17 with a multiplier of 31, and a null field adds 0, so
        // three nulls give 17*31*31*31 = 506447.
        int result = 17;
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return id + ": language=" + language
                + ", description=" + description
                + ", text=" + text;
    }

}
