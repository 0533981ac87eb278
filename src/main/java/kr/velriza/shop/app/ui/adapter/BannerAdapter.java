/*
 * Supplies a pager with one text-only banner page per Adv. Each page shows the name, then a
 * newline and the description, and tapping the page opens the banner's URL through an ACTION_VIEW
 * intent. instantiateItem adds each page to the container and destroyItem removes it. The returned
 * view itself is the page key that isViewFromObject checks.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kr.velriza.shop.app.R;
import kr.lantevo.lib.api.resp.etc.Adv;

public class BannerAdapter extends PagerAdapter {
  private Context mContext;
  List<Adv> bannerList;
  /**
   * These fields hold the views of the most recently instantiated page only, since each
   * instantiateItem overwrites them.
   */
  ImageView imgBanner;
  TextView txtBanner;

  public BannerAdapter(Context context, List<Adv> list) {
    mContext = context;
    bannerList = list;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final Adv banner = bannerList.get(position);
    ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_banner, container, false);
    imgBanner = view.findViewById(R.id.img_banner);
    txtBanner = view.findViewById(R.id.txt_banner);
    // Example: the name "Sale" with an empty description gives "Sale", and an empty name with the
    // description "Today" gives "\nToday", because the newline is added whenever a description
    // exists.
    String str = "";
    if(!TextUtils.isEmpty(banner.getName())) {
      str += banner.getName();
    }
    if(!TextUtils.isEmpty(banner.getDesc())) {
      str += "\n";
      str += banner.getDesc();
    }
    // The image view is always hidden, so banners render as text only.
    imgBanner.setVisibility(View.GONE);
    txtBanner.setText(str);

    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An empty or null URL makes the tap do nothing.
        if (TextUtils.isEmpty(banner.getUrl())) {
          return;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getUrl()));
        mContext.startActivity(browserIntent);
      }
    });

    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }

  @Override
  public int getCount() {
    // A null list counts as zero pages.
    return bannerList == null ? 0 : bannerList.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
