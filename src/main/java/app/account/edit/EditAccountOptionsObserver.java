/*
 * Fills the edit screen's dropdowns from loaded resources, with the behaviour chosen by kind. Kind
 * 0 puts the resource's list into the options input as it is. Any other kind maps each
 * Organization through the fragment's mapper and appends a final "other" entry with id -1. It then
 * fills the organization input and restores the saved organization selection. A null resource or
 * null data leaves the dropdown unchanged, so emissions without data do not clear it.
 */
package app.account.edit;

import androidx.lifecycle.Observer;

import kotlin.reflect.KProperty;

import io.re21.coach.R;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.ui.common.model.mappers.UiOrganizationMapper;
import io.re21.coach.ui.user.account.edit.EditAccountFragment;
import io.re21.coach.ui.user.account.edit.EditAccountViewModel;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Resource;

import app.events.IdTextResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountOptionsObserver implements Observer {
    /**
     * 0 selects the options list, and every other value selects the organization list.
     */
    public final int kind;
    public final EditAccountFragment fragment;

    public EditAccountOptionsObserver(EditAccountFragment editAccountFragment, int i) {
        this.kind = i;
        this.fragment = editAccountFragment;
    }

    @Override // androidx.lifecycle.j0_2
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EditAccountFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                KProperty<Object>[] kPropertyArr = EditAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    List items = (List) resource.getData();
                    if (items != null) {
                        fragment.getBinding().optionsInput.setItems(items);
                    }
                }
                break;
            default:
                EditAccountFragment fragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                KProperty<Object>[] kPropertyArr2 = EditAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                List list = resource2 != null ? (List) resource2.getData() : null;
                if (list != null) {
                    Re21DropdownInputLayout re21DropdownInputLayout = fragment2.getBinding().organizationInput;
                    List list2 = (List) resource2.getData();
                    // The capacity is the list size, because collectionSizeOrDefault falls back to
                    // 10 only for non-collection iterables.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        UiOrganizationMapper uiOrganizationMapper = fragment2.organizationMapper;
                        // The mapper is checked on every element. If injection has not set it yet,
                        // this throws UninitializedPropertyAccessException instead of failing with
                        // a NullPointerException.
                        if (uiOrganizationMapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uiOrganizationMapper");
                            throw null;
                        }
                        arrayList.add(uiOrganizationMapper.map((Organization) it.next()));
                    }
                    // A mutable copy is needed so the "other" entry can be appended. For example,
                    // three organizations give four items, with "other" last.
                    List organizations = CollectionsKt.toMutableList(arrayList);
                    EditAccountViewModel viewModel = fragment2.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Id -1 marks the free-text "other" choice. EditAccountStateObserver selects
                    // the same id when a user has an organization name but no organization.
                    UiOrganization organization = new UiOrganization(-1L, new IdTextResource(R.string.label_drop_down_option_other));
                    ((ArrayList) organizations).add(organization);
                    re21DropdownInputLayout.setItems(organizations);
                    // The selection is restored after the new items are set, so it is matched
                    // against the list just installed.
                    fragment2.restoreOrganizationSelection();
                    break;
                }
                break;
        }
    }
}
