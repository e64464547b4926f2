/*
 * Binds FindjobProject items to rows that each show a numbered title, an editable description and
 * a media picker. A data observer calls addEmptyProjectIfEmpty on each whole-set change
 * notification, so such a change never leaves the list without a row. Typed text is written
 * straight back into the bound item through a text watcher. Media events are only forwarded, with
 * the row index, to the ProjectPictureListener, and image URLs are written into items separately
 * through addImageUrls. The prefix, hint, delete label and length cap are read during convert, so
 * rows already shown keep the old values until they are rebound.
 */
package app.findjob.adapter;

import android.text.Editable;
import android.widget.EditText;

import app.base.BaseEmptyRecyclerAdapter;
import app.glide.SimpleTextWatcher;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.util.TextViewUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.FindjobProject;
import cn.renravex.szjob.widget.ChooseMediaView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import observer.SimpleAdapterDataObserver;
import listener.PictureChangedListener;
import cn.renravex.lib_common.util.StringUtils;
import androidx.annotation.NonNull;
import transform.CollectionUtils;

public class FindjobProjectAdapter extends BaseEmptyRecyclerAdapter<FindjobProject, BaseViewHolder> {

    /**
     * Gets media events forwarded from every row; while it is null those events are dropped.
     */
    public ProjectPictureListener pictureListener;
    public String titlePrefix;
    public String hint;
    public String deleteText;
    /**
     * Zero or less means no cap: convert then applies Integer.MAX_VALUE instead.
     */
    public int maxLength;
    /**
     * Row limit checked by isMaxReached; the initializer below sets it to 3 until setMaxCount
     * changes it.
     */
    public int maxCountLimit;

    {
        maxCountLimit = 3;
    }

    public FindjobProjectAdapter() {
        super(R.layout.findjob_skill_item);

        // keep at least one empty project item in the list
        registerAdapterDataObserver(new SimpleAdapterDataObserver() {
            @Override
            public void onChanged() {
                addEmptyProjectIfEmpty();
            }
        });

        addChildClickViewIds(R.id.tv_delete);

    }

    /**
     * Adds a blank FindjobProject only when the data list has no items; a list holding any items,
     * even blank ones, is left as it is.
     */
    public final void addEmptyProjectIfEmpty() {
        if (getData().size() == 0) {
            addData(new FindjobProject());
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FindjobProject item) {
        // Index into the data list with header rows excluded; for example, adapter position 2 with
        // one header gives item 1 and the title prefix followed by "2".
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        helper.setText(R.id.tv_delete, deleteText)
                .setText(R.id.tv_title, titlePrefix + (position + 1));

        EditText etTitle = helper.getView(R.id.et_title);

        // Applying Integer.MAX_VALUE when no cap is set also replaces a cap left on a recycled
        // EditText by an earlier bind.
        if (maxLength > 0) {
            TextViewUtil.setMaxLength(etTitle, maxLength);
        } else {
            TextViewUtil.setMaxLength(etTitle, Integer.MAX_VALUE);
        }
        etTitle.setHint(StringUtils.nullToEmpty(hint));
        etTitle.setText(item.getDescription());
        etTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The position is computed again when the text changes, not taken from the bind,
                // so the edit goes to the item the row holds at that moment.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();

                getItem(position).setDescription(s.toString());

            }
        });

        ChooseMediaView mediaView = helper.getView(R.id.media_view);
        mediaView.reset();
        mediaView.setData(item.getMedias());
        // These callbacks use the position captured at bind time, so they report the index the row
        // had when it was last bound.
        mediaView.setOnPictureChangedListener(new PictureChangedListener() {
            @Override
            public void onPictureChanged(int imgPos) {
                if (pictureListener != null) {
                    pictureListener.onPictureChanged(position, imgPos);
                }
            }

            @Override
            public void onMediaChanged(List<SzMedia> medias, int startPosition) {
                if (pictureListener != null) {
                    pictureListener.onMediaChanged(medias, position, startPosition);
                }
            }
        });

    }

    public void setDeleteText(String deleteText) {
        this.deleteText = deleteText;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Overwrites the item's image list from startPosition onward and does not notify the adapter.
     * Example: [a,b,c] with startPosition 1 and urls [x,y]: remove index 1 and insert x there to
     * get [a,x,c]; then remove index 2 and insert y at min(2,2) to get [a,x,y]. A startPosition
     * past the end appends. Null or empty urls, or an out-of-range position, return with no
     * change.
     */
    public void addImageUrls(int position, int startPosition, List<String> urls) {
        if (CollectionUtils.isEmpty(urls)) return;
        if (position < 0 || position >= getData().size()) return;

        FindjobProject item = getItem(position);
        List<String> imgUrls = item.getImageUrl();
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
            item.setImageUrl(imgUrls);
        }

        for (String url : urls) {
            if (imgUrls.size() > startPosition) {
                imgUrls.remove(startPosition);
            }
            imgUrls.add(Math.min(startPosition++, imgUrls.size()), url);
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCountLimit = maxCount;
    }

    public void setPictureListener(ProjectPictureListener pictureListener) {
        this.pictureListener = pictureListener;
    }

    /**
     * Compares with ==, so it is true only when the count equals maxCountLimit exactly, and false
     * for any count above it.
     */
    public boolean isMaxReached() {
        return getData().size() == maxCountLimit;
    }

    /**
     * Returns true for an empty list and false at the first item whose description
     * StringUtils.isEmpty reports as empty.
     */
    public boolean isAllDescriptionFilled() {
        for (FindjobProject item : getData()) {
            if (StringUtils.isEmpty(item.getDescription())) return false;
        }

        return true;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    /**
     * position is the row's data index, and startPosition or imgPos is the index reported by that
     * row's ChooseMediaView.
     */
    public interface ProjectPictureListener {
        void onPictureChanged(int position, int startPosition);

        void onMediaChanged(List<SzMedia> medias, int position, int startPosition);
    }
}
