package com.melvario.userapp.network.models;

/**
 * A home banner: its image, its type (see BannerType) and, for a hyperlink banner, the link in
 * metadata.
 */
public class BannerBean {

    private String bannerImageUrl;
    private Integer bannerType;
    private String metadata;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public Integer getBannerType() {
        return bannerType;
    }

    public String getMetadata() {
        return metadata;
    }
}
