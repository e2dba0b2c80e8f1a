/*
 * Holds help data that Gson maps from JSON through the field annotations: tag lists, bug entries,
 * translation counts and queue figures. As a Parcelable it can also be passed through a Parcel.
 * Getters replace null lists and strings with empty ones, so callers can iterate without null
 * checks. The three queue getters read through static fields in ApplicationMC, so the first
 * non-zero value seen is kept for the whole process. removeHiddenTags filters the tag list in
 * place, using the user preferences and build checks for a given Context. The nested Translations
 * type is the element of the translations list and is parcelled the same way.
 */
package com.mc.miband1.ui.help;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import unnamed.CompatibilityChecker;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;

import unnamed.StatusChecker;

import unnamed.FeatureManager;

public class HelpResponse implements Parcelable {

    /**
     * Tag labels. removeHiddenTags may shrink this list in place.
     */
    @SerializedName("tags")
    @AlternateName(name = "tags")
    private List<String> tags;

    /**
     * Links read by position through getTagsLink.
     */
    @SerializedName("tagsLink")
    @AlternateName(name ="tagsLink")
    private List<String> tagsLink;

    @SerializedName("bugs")
    @AlternateName(name ="bugs")
    private List<String> bugs;

    @SerializedName("translations")
    @AlternateName(name ="translations")
    private List<Translations> translations;

    /**
     * Raw value from the JSON. getQueueCounter may return a cached value from an earlier instance
     * instead.
     */
    @SerializedName("queueCounter")
    @AlternateName(name ="queueCounter")
    private int queueCounter;

    @SerializedName("queueHint")
    @AlternateName(name ="queueHint")
    private int queueHint;

    @SerializedName("queueMax")
    @AlternateName(name ="queueMax")
    private int queueMax;

    @SerializedName("queueHintManual")
    @AlternateName(name ="queueHintManual")
    private String queueHintManual;

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<HelpResponse> CREATOR = new Creator<HelpResponse>() {
        @Override
        public HelpResponse createFromParcel(Parcel in) {
            return new HelpResponse(in);
        }

        @Override
        public HelpResponse[] newArray(int size) {
            return new HelpResponse[size];
        }
    };

    /**
     * No-argument constructor for Gson. Every field starts null or 0 until filled.
     */
    public HelpResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: tags, bugs, translations, then
     * queueCounter, queueHint, queueMax and queueHintManual. Changing one side without the other
     * misreads every later field.
     */
    public HelpResponse(Parcel in) {
        tags = in.createStringArrayList();
        bugs = in.createStringArrayList();
        // readList fills the list it is given, so the list is created first. The class loader lets
        // Translations elements be rebuilt.
        translations = new ArrayList<>();
        in.readList(translations, Translations.class.getClassLoader());
        queueCounter = in.readInt();
        queueHint = in.readInt();
        queueMax = in.readInt();
        queueHintManual = in.readString();
    }

    /**
     * Lazily replaces a null list with a stored empty one, so items added through the returned
     * list are kept.
     */
    public List<String> getBugs() {
        if(bugs == null){
            bugs = new ArrayList<>();
        }
        return bugs;
    }

    /**
     * A zero in the static cache means unset, and the first call that sees a non-zero queueCounter
     * fixes the value. Example: a response with 5 sets the cache to 5, and a later response with 9
     * still returns 5. A response with 0 leaves the cache at 0 for the next one to fill.
     */
    public int getQueueCounter() {
        if(ApplicationMC.cachedQueueCounter == 0){
            ApplicationMC.cachedQueueCounter = queueCounter;
        }
        return ApplicationMC.cachedQueueCounter;
    }

    /**
     * Same first-non-zero caching as getQueueCounter, over ApplicationMC.cachedQueueHint.
     */
    public int getQueueHint() {
        if(ApplicationMC.cachedQueueHint == 0){
            ApplicationMC.cachedQueueHint = queueHint;
        }
        return ApplicationMC.cachedQueueHint;
    }

    /**
     * Turns a null string into an empty one and stores it, so later calls and parcelling see the
     * empty string.
     */
    public String getQueueHintManual() {
        if(queueHintManual == null){
            queueHintManual = "";
        }
        return queueHintManual;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Same first-non-zero caching as getQueueCounter, over ApplicationMC.cachedQueueMax.
     */
    public int getQueueMax() {
        if(ApplicationMC.cachedQueueMax == 0){
            ApplicationMC.cachedQueueMax = queueMax;
        }
        return ApplicationMC.cachedQueueMax;
    }

    /**
     * Returns an empty string when there are no links or the index is at or past the end. Example:
     * index 3 with two links gives an empty string.
     */
    public String getTagsLink(int index) {
        if(tagsLink != null && index < tagsLink.size()){
            return tagsLink.get(index);
        }
        return "";
    }

    public List<String> getTags() {
        if(tags == null){
            tags = new ArrayList<>();
        }
        return tags;
    }

    public List<Translations> getTranslations() {
        if(translations == null){
            translations = new ArrayList<>();
        }
        return translations;
    }

    /**
     * Runs three independent passes, each skipped when its guard holds, and collects matching tags
     * in toRemove. Removal happens in one step after all loops, because removing inside a for-each
     * over tags would throw ConcurrentModificationException. Matching lowercases each tag and uses
     * contains, so one tag may be queued by more than one pass.
     */
    public void removeHiddenTags(Context context) {
        // Makes sure tags is non-null before the loops iterate it.
        getTags();

        String appTag = AppUtils2.decodeString("");
        String bandTag = AppUtils2.decodeString("");
        String userTag = AppUtils2.decodeString("");
        String devTag = AppUtils2.decodeString("");

        List<String> toRemove = new ArrayList<>();

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // The then-branch is empty. Tags that contain both appTag and bandTag are queued only when
        // none of these model checks is true.
        if (userPreferences.isPrimaryModel() ||  userPreferences.isPrimaryModelVariant() || userPreferences.isPrimaryModelVariant() || userPreferences.isPrimaryModelRevision()) {
        } else {
            for(String tag:tags){
                if(tag.toLowerCase().contains(appTag) && tag.toLowerCase().contains(bandTag)){
                    toRemove.add(tag);
                }
            }
        }



        // Tags that contain userTag are queued only when none of the secondary-model checks holds
        // and CompatibilityChecker also returns false for the context.
        if (userPreferences.isSecondaryModel() ||  userPreferences.isSecondaryModelVariant() || userPreferences.isSecondaryModelRevision()
                || userPreferences.isSecondaryModelEdition()
                || userPreferences.isSecondaryModelLegacy() || CompatibilityChecker.isCompatible(context)) {
        } else {
            for(String tag:tags){
                if(tag.toLowerCase().contains(userTag)){
                    toRemove.add(tag);
                }
            }
        }

        // Tags that contain devTag are kept on a secondary build, when the feature flag is
        // enabled, or when the StatusChecker status equals the compared code. Otherwise they are
        // queued.
        if (ApplicationMC.isSecondaryBuild() || FeatureManager.getInstance().isEnabled(context, "") || new StatusChecker().getStatus(context) == StatusChecker.statusCode(54)) {
        } else {
            for(String tag:tags){
                if(tag.toLowerCase().contains(devTag)){
                    toRemove.add(tag);
                }
            }
        }

        // removeAll drops every occurrence of each queued string, so duplicate tags with the same
        // text all go together.
        tags.removeAll(toRemove);
    }

    /**
     * The write order must mirror the Parcel constructor field for field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(tags);
        dest.writeStringList(bugs);
        dest.writeList(translations);
        dest.writeInt(queueCounter);
        dest.writeInt(queueHint);
        dest.writeInt(queueMax);
        dest.writeString(queueHintManual);
    }

    /**
     * One translation entry. Its getters return empty strings for a null name or language, and
     * count defaults to 0.
     */
    public static class Translations implements Parcelable {

        @SerializedName("name")
        @AlternateName(name ="name")
        public String name;

        @SerializedName("count")
        @AlternateName(name ="count")
        public int count;

        @SerializedName("language")
        @AlternateName(name ="language")
        public String language;

        public static final Creator<Translations> CREATOR = new Creator<Translations>() {
            @Override
            public Translations createFromParcel(Parcel in) {
                return new Translations(in);
            }

            @Override
            public Translations[] newArray(int size) {
                return new Translations[size];
            }
        };

        public Translations() {
        }

        /**
         * Reads name, count and language in the same order writeToParcel writes them.
         */
        public Translations(Parcel in) {
            name = in.readString();
            count = in.readInt();
            language = in.readString();
        }

        public int getCount() {
            return count;
        }

        public String getLanguage() {
            if(language == null){
                language = "";
            }
            return language;
        }

        public String getName() {
            if(name == null){
                name = "";
            }
            return name;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(count);
            dest.writeString(language);
        }
    }
}
