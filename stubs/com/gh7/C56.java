package com.gh7;

/** Stands in for the play-services client settings that Api.AbstractClientBuilder.createClient receives. */
public interface C56 {
}
