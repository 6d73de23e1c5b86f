// Stand-in for Meizu push (com.meizu.cloud.pushsdk): the members this app calls.
package com.meizu.cloud.pushsdk.platform.message;

import java.util.ArrayList;
import java.util.List;

public class SubTagsStatus extends BasicPushStatus {
    private List<Tag> tagList = new ArrayList<>();

    public List<Tag> getTagList() { return tagList; }

    public void setTagList(List<Tag> tagList) { this.tagList = tagList; }

    public class Tag {
        private String tagName;

        public String getTagName() { return tagName; }

        public void setTagName(String tagName) { this.tagName = tagName; }
    }
}
