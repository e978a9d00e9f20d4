/*
 * Shows the avatar parts of one type in a four-column grid and keeps the adapter's selPos as the
 * highlighted tile. A tap highlights a part and passes it to the fragment tagged "Fragment2". For
 * the background type, the trailing add tile instead opens a multi-image picker, and
 * onActivityResult imports the picked images into both AvatarPartImportManager and the list. A
 * long press on an imported part asks before deleting it from both places.
 */
package flc.ast.fragment;

import provider.ColorItemProvider;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.stark.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;

import flc.ast.R;
import flc.ast.adapter.CarPartAdapter;
import flc.ast.databinding.FragmentPartListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class PartListFragment extends BaseNoModelFragment<FragmentPartListBinding> implements OnItemLongClickListener {
    
    private static final int REQ_IMPORT_AVATAR_PART = 1;
    private AvatarPartType mPartType;
    private CarPartAdapter partAdapter;

    private void handleClickImport() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_AVATAR_PART);
    }

    private void handleImportAvatarPart(List<Uri> uriList) {
        List<AvatarPartBean> avatarPartBeans = new ArrayList<>();
        for (Uri uri : uriList) {
            AvatarPartBean avatarPartBean = AvatarPartImportManager.createImportAvatarPartBean(mPartType, uri);
            avatarPartBeans.add(avatarPartBean);
        }
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(mPartType, avatarPartBeans);
        // Inserting at size - 1 puts the new parts before the last item, which is the add tile:
        // with 9 items and the add tile at 8, three imports land at 8 to 10 and the add tile moves
        // to 11. Only the add tile starts an import, so this list always has one. Indexes before
        // it do not shift, so selPos stays valid.
        partAdapter.addData(partAdapter.getData().size() - 1, avatarPartBeans);
        partAdapter.notifyDataSetChanged();
    }

    private void removeAvatarPart(AvatarPartBean avatarPartBean, View view) {
        // Removes the part from the list and from the stored imports, keeping both in step. The
        // highlight follows its tile: it goes with a deleted one and moves back past one before it.
        int position = partAdapter.getData().indexOf(avatarPartBean);
        partAdapter.remove(avatarPartBean);
        // Position was read before removal because the part has no index afterwards. For example,
        // with selPos 5, removing the tile at 2 leaves selPos 4, and removing the tile at 5 clears
        // the highlight.
        if (position == partAdapter.selPos) {
            partAdapter.selPos = -1;
        } else if (position < partAdapter.selPos) {
            partAdapter.selPos--;
        }
        // Also dropped from the stored imports, so loadData will not bring it back.
        AvatarPartImportManager.getsInstance().delAvatarPartBean(mPartType, avatarPartBean);
    }

    /**
     * 根据partType加载对应部件的数据
     *
     * @return 返回数据列表
     */
    private List<AvatarPartBean> loadData() {
        /*AvatarPartType 即部件的分类。*/
        List<AvatarPartBean> partList = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));
        // For these types a tile with the none drawable goes first, so the built-in parts start at
        // index 1. Other types start with their first built-in part.
        switch (mPartType) {
            case ear:
            case eyeFrame:
            case glasses:
            case eyebrow:
            case hair:
            case background:
            case feature: {
                partList.add(0, new AvatarPartBean(R.drawable.ic_avatar_none));
            }
        }
        // Imported parts follow the built-in ones. A null result means none are stored.
        List<AvatarPartBean> importParts = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(mPartType);
        if (importParts != null) {
            partList.addAll(importParts);
        }
        // The add tile is appended only for backgrounds, and only after the imports, which the
        // insertion in handleImportAvatarPart depends on.
        if (mPartType == AvatarPartType.background) {
            partList.add(new AvatarPartBean(R.drawable.ic_avatar_add));
        }
        return partList;
    }

    public static PartListFragment newInstance(@NonNull AvatarPartType partType) {
        PartListFragment partListFragment = new PartListFragment();
        // initView reads the type again from the arguments and overwrites this field.
        partListFragment.mPartType = partType;
        // Kept in the arguments too, so a fragment the system rebuilds gets its type back.
        Bundle args = new Bundle();
        args.putSerializable("partType", partType);
        partListFragment.setArguments(args);
        return partListFragment;
    }

    private void onSelAvatarPartBean(AvatarPartBean avatarPart) {
        // 查找Fragment2来设置部件
        Fragment2 fragment2 = (Fragment2) getActivity().getSupportFragmentManager().findFragmentByTag("Fragment2");
        // Without that fragment, the tap changes the highlight but no part is applied.
        if (fragment2 == null) {return;}
        fragment2.setAvatarPart(mPartType, avatarPart);
    }

    private void showDelDialog(AvatarPartBean sameAvatarPartBean) {
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.del_color_prompt))
                .rightBtnListener(view -> removeAvatarPart(sameAvatarPartBean, view))
                .build();
        dialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_part_list;
    }

    @Override
    public void initView() {
        // Must run before the adapter is set up, because the adapter's partType and loadData both
        // use it.
        mPartType = (AvatarPartType) getArguments().getSerializable("partType");
        mDataBinding.rvPartList.setLayoutManager(new GridLayoutManager(mContext,4));

        partAdapter = new CarPartAdapter();
        // -1 means no tile is highlighted.
        partAdapter.selPos = -1;
        partAdapter.partType = mPartType;
        partAdapter.addItemProvider(new StkSingleSpanProvider<>(80));
        partAdapter.addItemProvider(new ColorItemProvider(partAdapter,5));
        mDataBinding.rvPartList.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(this);
        partAdapter.setOnItemLongClickListener(this);
        partAdapter.setNewInstance(loadData());
    }

    @Override
    public void initData() {
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker imports nothing.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == REQ_IMPORT_AVATAR_PART) {
            if (data == null) return;
            // A single pick arrives as the intent's data, several picks arrive as ClipData.
            Uri uri = data.getData();
            List<Uri> uriList = new ArrayList<>();
            if (uri != null) {
                uriList.add(uri);
                handleImportAvatarPart(uriList);
            } else {
                ClipData clipData = data.getClipData();
                // With neither present, nothing is imported.
                if (clipData == null) return;
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uriList.add(clipData.getItemAt(i).getUri());
                }
                handleImportAvatarPart(uriList);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(position);
        // The add tile starts an import and is never highlighted.
        if (mPartType == AvatarPartType.background &&
            avatarPartBean.getImgId() == R.drawable.ic_avatar_add) {
            handleClickImport();
            return;
        }

        // The grid is redrawn only when the highlight moves. Tapping the highlighted tile again
        // still passes the part on.
        if (partAdapter.selPos != position) {
            partAdapter.selPos = position;
            partAdapter.notifyDataSetChanged();
        }
        onSelAvatarPartBean(partAdapter.getItem(position));
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(position);
        // Only imported parts can be deleted. For other parts, returning false leaves the long
        // press unhandled.
        if (avatarPartBean.isImport()) {
            showDelDialog(avatarPartBean);
            return true;
        }
        return false;
    }
}
