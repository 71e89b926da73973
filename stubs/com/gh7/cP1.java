package com.gh7;

/** Stands in for play-services' Api.ApiOptions that Api.AbstractClientBuilder.createClient receives. */
public interface cP1 {
}
