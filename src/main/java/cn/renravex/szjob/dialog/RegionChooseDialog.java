/*
 * Bottom-sheet dialog that walks down a region tree one level at a time. RegionTabs holds the
 * chosen path and drives the header indicator. The adapter lists the children of the current
 * parent fetched through RegionService, and every request is tied to the dialog through
 * autoDisposer. Tapping a tab reloads that level's list, while tapping a row appends it to the
 * path and then either finishes or loads the next level. The listener hears every change, the
 * final pick and the clear action.
 */
package cn.renravex.szjob.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.AutoDisposeDialogFragment;
import app.filter.ui.RegionChooseAdapter;
import app.filter.ui.RegionTabs;
import app.remote.RegionService;
import app.ui.binding.RegionChooseDialogBinding;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐级选择地区（省、市、区）的底部弹窗：上方为已选的各级，下方为当前一级的地区列表。
 * toLeaf 为 true 时一直选到没有下级的地区才算选完。
 */
public class RegionChooseDialog extends AutoDisposeDialogFragment {

    public interface RegionSelectListener {
        /**
         * 每选一级后回调当前已选的各级。
         */
        void onChanged(List<Region> selectRegions);

        /**
         * 选完后回调已选的各级。
         */
        void onSelected(List<Region> selectRegions);

        /**
         * 点击清空地址。
         */
        void onClear();
    }

    /**
     * When false, the first tap finishes; when true, picking continues until a region has no
     * children or the depth limit is reached.
     */
    private final boolean toLeaf;
    /**
     * May be null or empty, which starts from the top level.
     */
    private final List<Region> initRegions;
    private final RegionService regionService = new RegionService();
    private final RegionChooseAdapter adapter = new RegionChooseAdapter();
    /**
     * The limit given here is what onRegionClick compares against maxCount.
     */
    private final RegionTabs tabs = new RegionTabs(3);
    private RegionChooseDialogBinding binding;
    private RegionSelectListener listener;

    public RegionChooseDialog(boolean toLeaf, List<Region> regions) {
        this.toLeaf = toLeaf;
        this.initRegions = regions;
    }

    public void setListener(RegionSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RegionChooseDialogBinding.inflate(inflater, container, false);
        // The binding root becomes the content view before the base class builds the dialog view.
        setContentView(binding.getRoot());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupView(@NonNull View contentView, @NonNull Window window, @Nullable Bundle savedInstanceState) {
        // Gravity.BOTTOM pins the dialog window to the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);

        CommonNavigator navigator = new CommonNavigator(requireContext());
        navigator.setAdapter(tabs);
        binding.magicIndicator.setNavigator(navigator);
        tabs.setListener((region, position) -> {
            // 点击某一级：重新列出该级的地区。
            Region parent = tabs.getRegion(position - 1);
            // For the first tab, position minus one is -1; a null parent lists the top level with
            // id 0.
            loadRegions(parent == null ? 0 : parent.getId());
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The clicked row is looked up from the adapter by position.
        adapter.setOnItemClickListener((a, view, position) -> onRegionClick(adapter.getItem(position)));

        binding.closeButton.setOnClickListener(v -> dismiss());
        // Clearing calls onClear and closes without calling onSelected.
        binding.clearAddressView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClear();
            }
            dismiss();
        });

        if (initRegions != null && !initRegions.isEmpty()) {
            // 回到上次选择：列出最后一级的同级地区。
            tabs.addAll(initRegions);
            // With three restored regions, tab 2 is selected and getRegion(1) becomes the parent,
            // so the last level's siblings are listed.
            tabs.setSelected(initRegions.size() - 1);
            Region parent = tabs.getRegion(initRegions.size() - 2);
            // With a single restored region, there is no parent, so the top level is listed.
            loadRegions(parent == null ? 0 : parent.getId());
        } else {
            loadRegions(0);
        }
    }

    private void onRegionClick(Region region) {
        tabs.append(region);
        // A copy, so the list handed to the listener does not change as the tabs do.
        List<Region> selected = new ArrayList<>(tabs.getRegions());
        if (listener != null) {
            listener.onChanged(selected);
        }
        // Finishes without a request when toLeaf is false or the path has reached maxCount, as on
        // a third pick with a limit of 3.
        if (!toLeaf || tabs.getRegionCount() >= tabs.maxCount) {
            finish(selected);
            return;
        }
        regionService.findChildRegions(region.getId())
                .compose(RxScheduler.flo_io_main())
                .to(autoDisposer())
                .subscribe(new NetSubscriber<List<Region>>() {
                    @Override
                    public void onSuccess(List<Region> data) {
                        // An empty or null child list finishes with the path as it is.
                        if (data == null || data.isEmpty()) {
                            // 没有下级：选完。
                            finish(selected);
                        } else {
                            // The tabs move to the following level and the rows become the tapped
                            // region's children.
                            tabs.next();
                            adapter.setList(data);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // On failure, the tapped region stays in the path while the list still
                        // shows its siblings.
                        ToastUtil.makeFromText(e.getDisplayMessage()).show();
                    }
                });
    }

    private void finish(List<Region> selected) {
        if (listener != null) {
            // onSelected always runs before dismiss.
            listener.onSelected(selected);
        }
        dismiss();
    }

    private void loadRegions(long parentId) {
        regionService.findChildRegions(parentId)
                .compose(RxScheduler.flo_io_main())
                .to(autoDisposer())
                .subscribe(new NetSubscriber<List<Region>>() {
                    @Override
                    public void onSuccess(List<Region> data) {
                        // The whole list is replaced by the reply.
                        adapter.setList(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        ToastUtil.makeFromText(e.getDisplayMessage()).show();
                    }
                });
    }
}
