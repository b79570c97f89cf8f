package com.melvario.userapp.network.models;

/**
 * A text page, such as the FAQ or a policy: its title and content.
 */
public class TitleAndContentBean extends StatusBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
