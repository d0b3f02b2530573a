/*
 * Gson data model for a detected stamp that maps the JSON keys c_id, p_id, avg and item_info onto
 * fields. The constructor and setCId reject a null cId through NullChecks, while the other fields
 * accept null.
 */
package com.obnevia.stamp.project.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NullChecks;

public final class DetectedStamp {

    @SerializedName("avg")
    private String avg;

    @SerializedName("c_id")
    private String cId;

    @SerializedName("item_info")
    private ItemInfo itemInfo;

    @SerializedName("p_id")
    private String pId;

    public DetectedStamp(String cId, String pId, String avg, ItemInfo itemInfo) {
        NullChecks.checkParameter(cId, "cId");
        this.cId = cId;
        this.pId = pId;
        this.avg = avg;
        this.itemInfo = itemInfo;
    }

    public final String getAvg() {
        return this.avg;
    }

    public final String getCId() {
        return this.cId;
    }

    public final ItemInfo getItemInfo() {
        return this.itemInfo;
    }

    public final String getPId() {
        return this.pId;
    }

    public final void setAvg(String avg) {
        this.avg = avg;
    }

    public final void setCId(String cId) {
        NullChecks.checkParameter(cId, "<set-?>");
        this.cId = cId;
    }

    public final void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public final void setPId(String pId) {
        this.pId = pId;
    }

    // Defaults-aware constructor: each bit in mask selects the default for one optional argument
    public DetectedStamp(String cId, String pId, String avg, ItemInfo itemInfo, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) replaces pId and avg with empty strings and keeps
        // itemInfo; bit 1 is never checked, because cId has no default.
        this(cId, (mask & 2) != 0 ? "" : pId, (mask & 4) != 0 ? "" : avg, (mask & 8) != 0 ? null : itemInfo);
    }
}
