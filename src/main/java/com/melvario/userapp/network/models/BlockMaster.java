/*
 * Carries a list of blocks plus three display values (a title, a help text and a flat text
 * length), with status fields inherited from StatusBean.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class BlockMaster extends StatusBean {

    /**
     * Starts empty, so reading it before any set gives zero entries instead of null.
     */
    private List<BlockBean> blockBeans = new ArrayList<>();
    /**
     * Boxed Integer, so it stays null when never set. Code that compares it as an int must handle
     * that case first.
     */
    private Integer flatTextLength;
    private String flatHelpText;
    private String blocksTitle;

    public List<BlockBean> getBlockBeans() {
        return blockBeans;
    }

    public void setBlockBeans(List<BlockBean> blockBeans) {
        this.blockBeans = blockBeans;
    }

    public Integer getFlatTextLength() {
        return flatTextLength;
    }

    public void setFlatTextLength(Integer flatTextLength) {
        this.flatTextLength = flatTextLength;
    }

    public String getFlatHelpText() {
        return flatHelpText;
    }

    public void setFlatHelpText(String flatHelpText) {
        this.flatHelpText = flatHelpText;
    }

    public String getBlocksTitle() {
        return blocksTitle;
    }

    public void setBlocksTitle(String blocksTitle) {
        this.blocksTitle = blocksTitle;
    }
}
