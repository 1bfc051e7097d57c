/*
 * Immutable snapshot of the search filter screen: which of the keyword, location and level filters
 * are on, the chosen keyword, region, township and level range, whether each level list is
 * expanded, the loaded choice lists, the level loading states and a SearchQuery. New states come
 * from copy$default, where each set mask bit keeps the old field and each clear bit takes the
 * argument. equals and hashCode cover all fifteen fields, so states with equal content compare
 * equal. Every constructor path ends in the checking constructor, which requires keyword,
 * stateRegions and townships to be non-null.
 */
package app.search.observers;

import io.re21.coach.features.search.domain.model.SearchQuery;
import io.re21.coach.features.search.presentation.model.UiDflLevel;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Township;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class SearchFilterState {

    /**
     * Built by the no-arg constructor, so it holds the same values as DEFAULT and compares equal
     * to it.
     */
    public static final SearchFilterState NO_STATE = new SearchFilterState();

    /**
     * Mask 32767 sets all fifteen bits from 1 to 16384, giving keyword search on, location and
     * level search off, keyword "", both lists collapsed, empty region and township lists, and
     * every other field null.
     */
    public static final SearchFilterState DEFAULT = new SearchFilterState(false, false, false, null, null, null,
            null, null, false, false, null, null, null, null, null, 32767);

    public final boolean searchByKeywordEnabled;

    public final boolean searchByLocationEnabled;

    public final boolean searchByDflLevelEnabled;

    public final String keyword;

    public final State stateRegion;

    public final Township township;

    public final UiDflLevel minDflLevel;

    public final UiDflLevel maxDflLevel;

    public final boolean expandMinDflLevels;

    public final boolean expandMaxDflLevels;

    public final List<State> stateRegions;

    public final List<Township> townships;

    public final Resource<List<UiDflLevel>> minDflLevelsUiState;

    public final Resource<List<UiDflLevel>> maxDflLevelsUiState;

    public final SearchQuery searchQuery;

    /**
     * Returns a new state built from an existing one. For each field a set mask bit keeps the old
     * value and a clear bit takes the argument, with bits in field order from 1 for
     * searchByKeywordEnabled to 16384 for searchQuery. For example, mask 32767 - 8 = 32759 keeps
     * everything but replaces keyword with the passed string, and mask 0 uses the arguments alone.
     */
    public static SearchFilterState copy$default(
        SearchFilterState searchFilterState,
        boolean keywordEnabled,
        boolean locationEnabled,
        boolean dflLevelEnabled,
        String keyword,
        State state,
        Township township,
        UiDflLevel minLevel,
        UiDflLevel maxLevel,
        boolean expandMin,
        boolean expandMax,
        List regions,
        List townshipList,
        Resource minLevelsState,
        Resource maxLevelsState,
        SearchQuery searchQuery,
        int mask) {
        // Fields kept from the source were already checked by its constructor, so setting bits 8,
        // 1024 and 2048 always supplies non-null keyword and lists.
        boolean newKeywordEnabled = (mask & 1) != 0 ? searchFilterState.searchByKeywordEnabled : keywordEnabled;
        boolean newLocationEnabled = (mask & 2) != 0 ? searchFilterState.searchByLocationEnabled : locationEnabled;
        boolean newDflLevelEnabled = (mask & 4) != 0 ? searchFilterState.searchByDflLevelEnabled : dflLevelEnabled;
        String newKeyword;
        if ((mask & 8) != 0) {
            newKeyword = searchFilterState.keyword;
        } else {
            newKeyword = keyword;
        }
        State newState = (mask & 16) != 0 ? searchFilterState.stateRegion : state;
        Township newTownship = (mask & 32) != 0 ? searchFilterState.township : township;
        UiDflLevel newMinLevel = (mask & 64) != 0 ? searchFilterState.minDflLevel : minLevel;
        UiDflLevel newMaxLevel = (mask & 128) != 0 ? searchFilterState.maxDflLevel : maxLevel;
        boolean newExpandMin = (mask & 256) != 0 ? searchFilterState.expandMinDflLevels : expandMin;
        boolean newExpandMax = (mask & 512) != 0 ? searchFilterState.expandMaxDflLevels : expandMax;
        List newRegions;
        if ((mask & 1024) != 0) {
            newRegions = searchFilterState.stateRegions;
        } else {
            newRegions = regions;
        }
        List newTownships;
        if ((mask & 2048) != 0) {
            newTownships = searchFilterState.townships;
        } else {
            newTownships = townshipList;
        }
        Resource newMinLevelsState = (mask & 4096) != 0 ? searchFilterState.minDflLevelsUiState : minLevelsState;
        Resource newMaxLevelsState = (mask & 8192) != 0 ? searchFilterState.maxDflLevelsUiState : maxLevelsState;
        SearchQuery newSearchQuery = (mask & 16384) != 0 ? searchFilterState.searchQuery : searchQuery;
        Objects.requireNonNull(searchFilterState);
        // A null keyword or list, whether it came from the arguments or the source, is rejected
        // here before the constructor runs.
        Intrinsics.checkNotNullParameter(newKeyword, "keyword");
        Intrinsics.checkNotNullParameter(newRegions, "stateRegions");
        Intrinsics.checkNotNullParameter(newTownships, "townships");
        return new SearchFilterState(
            newKeywordEnabled,
            newLocationEnabled,
            newDflLevelEnabled,
            newKeyword,
            newState,
            newTownship,
            newMinLevel,
            newMaxLevel,
            newExpandMin,
            newExpandMax,
            newRegions,
            newTownships,
            newMinLevelsState,
            newMaxLevelsState,
            newSearchQuery);
    }

    /**
     * Same as passing mask 32767 to the masked constructor, so the fields match DEFAULT.
     */
    public SearchFilterState() {
        this(false, false, false, null, null, null, null, null, false, false, null, null, null, null, null, 32767);
    }

    // mask bits select default values
    public SearchFilterState(
        boolean keywordEnabled,
        boolean locationEnabled,
        boolean dflLevelEnabled,
        String keyword,
        State state,
        Township township,
        UiDflLevel minLevel,
        UiDflLevel maxLevel,
        boolean expandMin,
        boolean expandMax,
        List regions,
        List townshipList,
        Resource minLevelsState,
        Resource maxLevelsState,
        SearchQuery searchQuery,
        int mask) {
        // Only bits 1, 2, 4, 8, 256, 512, 1024 and 2048 are read, and region, township, both
        // levels, both resources and the query are always null whatever is passed. Bit 1 turns
        // keyword search on, bit 8 gives keyword "", and bits 1024 and 2048 give empty lists; with
        // bit 8, 1024 or 2048 clear that field is null and the checking constructor rejects it, so
        // callers must set all three.
        this(
            (mask & 1) != 0 ? true : keywordEnabled,
            (mask & 2) != 0 ? false : locationEnabled,
            (mask & 4) != 0 ? false : dflLevelEnabled,
            (mask & 8) != 0 ? "" : null,
            null,
            null,
            null,
            null,
            (mask & 256) != 0 ? false : expandMin,
            (mask & 512) == 0 ? expandMax : false,
            (mask & 1024) != 0 ? kotlin.collections.EmptyList.INSTANCE : null,
            (mask & 2048) != 0 ? kotlin.collections.EmptyList.INSTANCE : null,
            null,
            null,
            null);
    }

    public SearchFilterState(
        boolean searchByKeywordEnabled,
        boolean searchByLocationEnabled,
        boolean searchByDflLevelEnabled,
        String keyword,
        State stateRegion,
        Township township,
        UiDflLevel minDflLevel,
        UiDflLevel maxDflLevel,
        boolean expandMinDflLevels,
        boolean expandMaxDflLevels,
        List<State> stateRegions,
        List<Township> townships,
        Resource<? extends List<UiDflLevel>> minDflLevelsUiState,
        Resource<? extends List<UiDflLevel>> maxDflLevelsUiState,
        SearchQuery searchQuery) {
        // keyword, stateRegions and townships must be non-null; the other references may be null,
        // and equals and hashCode handle that.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(stateRegions, "stateRegions");
        Intrinsics.checkNotNullParameter(townships, "townships");
        this.searchByKeywordEnabled = searchByKeywordEnabled;
        this.searchByLocationEnabled = searchByLocationEnabled;
        this.searchByDflLevelEnabled = searchByDflLevelEnabled;
        this.keyword = keyword;
        this.stateRegion = stateRegion;
        this.township = township;
        this.minDflLevel = minDflLevel;
        this.maxDflLevel = maxDflLevel;
        this.expandMinDflLevels = expandMinDflLevels;
        this.expandMaxDflLevels = expandMaxDflLevels;
        this.stateRegions = stateRegions;
        this.townships = townships;
        // The casts drop the wildcard so the fields can be typed as Resource<List<UiDflLevel>>;
        // the object is stored unchanged.
        this.minDflLevelsUiState = (Resource<List<UiDflLevel>>) (Resource) minDflLevelsUiState;
        this.maxDflLevelsUiState = (Resource<List<UiDflLevel>>) (Resource) maxDflLevelsUiState;
        this.searchQuery = searchQuery;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order, booleans by value and references through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFilterState)) {
            return false;
        }
        SearchFilterState searchFilterState = (SearchFilterState) obj;
        if (this.searchByKeywordEnabled != searchFilterState.searchByKeywordEnabled) {
            return false;
        }
        if (this.searchByLocationEnabled != searchFilterState.searchByLocationEnabled) {
            return false;
        }
        if (this.searchByDflLevelEnabled != searchFilterState.searchByDflLevelEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, searchFilterState.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateRegion, searchFilterState.stateRegion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.township, searchFilterState.township)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minDflLevel, searchFilterState.minDflLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDflLevel, searchFilterState.maxDflLevel)) {
            return false;
        }
        if (this.expandMinDflLevels != searchFilterState.expandMinDflLevels) {
            return false;
        }
        if (this.expandMaxDflLevels != searchFilterState.expandMaxDflLevels) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateRegions, searchFilterState.stateRegions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.townships, searchFilterState.townships)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minDflLevelsUiState, searchFilterState.minDflLevelsUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDflLevelsUiState, searchFilterState.maxDflLevelsUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, searchFilterState.searchQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31: each step adds one field's hash to the running value and
        // multiplies by 31, a true flag adding 1 and false adding 0. With all three flags true the
        // first steps give 31, (31+1)*31 = 992 and (992+1)*31 = 30783 before the keyword is folded
        // in.
        int keywordFlag = this.searchByKeywordEnabled ? 1 : 0;
        int one = 1;
        int hash1 = (keywordFlag != 0 ? 1 : keywordFlag) * 31;
        int locationFlag = this.searchByLocationEnabled ? 1 : 0;
        int hash2 = (hash1 + (locationFlag != 0 ? 1 : locationFlag)) * 31;
        int dflLevelFlag = this.searchByDflLevelEnabled ? 1 : 0;
        int hash3 = (hash2 + (dflLevelFlag != 0 ? 1 : dflLevelFlag)) * 31;
        // The keyword and, further down, both lists go through StringBuilders.combine with the
        // running hash and 31 instead of the inline pattern.
        int keywordHash = strings.StringBuilders.combine(keyword, hash3, 31);
        State state = this.stateRegion;
        int zero = 0;
        // Null references add 0, so a null region and a region whose hash is 0 fold in the same
        // way; the last field is added without a trailing multiply.
        int hash4 = (keywordHash + (state == null ? 0 : state.hashCode())) * 31;
        Township township = this.township;
        int hash5 = (hash4 + (township == null ? 0 : township.hashCode())) * 31;
        UiDflLevel uiDflLevel = this.minDflLevel;
        int hash6 = (hash5 + (uiDflLevel == null ? 0 : uiDflLevel.hashCode())) * 31;
        UiDflLevel uiDflLevel2 = this.maxDflLevel;
        int hash7 = (hash6 + (uiDflLevel2 == null ? 0 : uiDflLevel2.hashCode())) * 31;
        int expandMinFlag = this.expandMinDflLevels ? 1 : 0;
        int hash8 = (hash7 + (expandMinFlag != 0 ? 1 : expandMinFlag)) * 31;
        int expandMaxFlag = this.expandMaxDflLevels ? 1 : 0;
        int hash9 = (hash8 + (expandMaxFlag == 0 ? expandMaxFlag : one)) * 31;
        int regionsHash = StringBuilders.combine(stateRegions, hash9, 31);
        int townshipsHash = StringBuilders.combine(townships, regionsHash, 31);
        Resource<List<UiDflLevel>> resource = this.minDflLevelsUiState;
        int hash10 = (townshipsHash + (resource == null ? 0 : resource.hashCode())) * 31;
        Resource<List<UiDflLevel>> resource2 = this.maxDflLevelsUiState;
        int hash11 = (hash10 + (resource2 == null ? 0 : resource2.hashCode())) * 31;
        SearchQuery searchQuery = this.searchQuery;
        return hash11 + (searchQuery != null ? searchQuery.hashCode() : zero);
    }

    @Override
    public String toString() {
        // The printed label is SearchFilterUiState, not the class name, so logs and test output
        // show that name.
        return new StringBuilder("SearchFilterUiState(searchByKeywordEnabled=")
                .append(this.searchByKeywordEnabled).append(", searchByLocationEnabled=")
                .append(this.searchByLocationEnabled).append(", searchByDflLevelEnabled=")
                .append(this.searchByDflLevelEnabled).append(", keyword=").append(this.keyword)
                .append(", stateRegion=").append(this.stateRegion).append(", township=").append(this.township)
                .append(", minDflLevel=").append(this.minDflLevel).append(", maxDflLevel=").append(this.maxDflLevel)
                .append(", expandMinDflLevels=").append(this.expandMinDflLevels).append(", expandMaxDflLevels=")
                .append(this.expandMaxDflLevels).append(", stateRegions=").append(this.stateRegions)
                .append(", townships=").append(this.townships).append(", minDflLevelsUiState=")
                .append(this.minDflLevelsUiState).append(", maxDflLevelsUiState=").append(this.maxDflLevelsUiState)
                .append(", searchQuery=").append(this.searchQuery).append(')').toString();
    }
}
