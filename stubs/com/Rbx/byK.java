package com.Rbx;

/** Stands in for play-services' ClientSettings, as Api.AbstractClientBuilder.buildClient takes it. */
public interface byK extends com.gh7.C56, com.gh7.cP1 {
}
