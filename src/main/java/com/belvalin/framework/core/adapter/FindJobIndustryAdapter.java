/*
 * Drives an expandable list of twelve industry groups, where each expanded group shows one child
 * row that holds a grid of that group's sub-industry names. Group headers show the group name and
 * an arrow icon that follows the expansion state. The child row fills its GridView through a
 * SimpleAdapter built from the matching row of childNames. Tapping a grid cell passes its text to
 * the FindJobListener given to the constructor. The viewChildHolder field is scratch state that
 * every getGroupView and getChildView call reassigns, so it only means something within the call
 * that set it.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.utils.ResourceUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.core.widget.FindJobListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindJobIndustryAdapter extends BaseExpandableListAdapter
{
  private int state = 1;
  ViewChild viewChildHolder;
  /**
   * Group labels: index i pairs with row i of childNames and of placeholderChildren, so all three
   * arrays must keep the same length and order.
   */
  public String[] groupNames = { "生活服务业", "行政/管理", "销售/客服/采购", "市场/媒介/广告/设计", "工程/物流/质控/汽车", "网络/通信/电子", "法律/教育/翻译/出版/档案", "财会/金融/保险", "建筑/装修/物业/其他", "农/林/牧/渔业", "工程技术", "生产/加工" };
  public String[][] childNames = { { "餐饮", "旅店/住宿", "客运", "家政/保洁/生活服务", "旅游/景观", "美容 /美发", "娱乐/休闲", "家电/家用维修", "中介/社会服务", "运动健身", "保健按摩" }, { "人事/行政/后勤", "高级管理", "司机/起重 ", "治安/保卫/消防", "企业管理" }, { "超市/展销/采购/业务", "销售", "客服", "房产中介", "外贸", "超市/百货/零售", "贸易/采购", "仓储/保管" }, { "美术/设计/创意", "市场/媒介/公关", "广告/会展/咨询" }, { "服装/纺织", "食品", "工程管理", "邮政/通讯", "质控/安防", "物流/仓储", "汽车制造/服务" }, { "计算机/互联网/通信", "电子/电气", "机械/仪器仪表" }, { "编辑/出版/印刷", "法律", "教育", "翻译", "档案管理" }, { "金融/银行/证券/投资", "财务/审计/统计", "保险" }, { "医疗/保健/护理", "建筑工程", "建筑施工/装修/维护", "制药/生物工程", "环保", "物业管理" }, { "养殖/种植/生物" }, { "石油/化工", "勘探/测绘", "科研" }, { "电力/交通/邮政", "金属冶炼/制造", "化工", "机械加工/制造/涂层", "印刷", "机电装配", "机械维修", "电力安装", "电子制造/装配", "建材/玻璃", "木材/造纸", "橡胶/塑料", "影视制作", "检验/计量", "设备安装", "工艺品/宝石加工" } };
  /**
   * Each group has exactly one entry here, so the list shows one child row per group, and that row
   * holds the whole grid instead of one row per sub-industry.
   */
  String[][] placeholderChildren = { { "" }, { "" }, { "" }, { "" }, { "" }, { "" }, { "" }, { "" }, { "" }, { "" }, { "" }, { "" } };
  LayoutInflater inflater;
  Context context;
  FindJobListener listener;

  public FindJobIndustryAdapter(Context context,FindJobListener listener)
  {
    this.inflater = LayoutInflater.from(context);
    this.listener = listener;
    this.context = context;
    String classMajor = ResourceUtils.readFileText(context, "aa.json");
    List<ResumesDTO> resumesDTOs = (List<ResumesDTO>)VOUtils.getInstance().fromJson(classMajor, new TypeToken<List<ResumesDTO>>(){}.getType());
  }

  /**
   * childPosition can only be 0 here, because getChildrenCount reports one child per group.
   */
  public Object getChild(int groupPosition, int childPosition)
  {
    return this.placeholderChildren[groupPosition][childPosition];
  }

  public long getChildId(int groupPosition, int childPosition)
  {
    return childPosition;
  }

  /**
   * Builds the single child row of a group. It reuses or inflates the row, then gives the grid a
   * new SimpleAdapter over childNames[groupPosition]. Because the adapter is rebuilt on every
   * call, a recycled row always shows the current group's names.
   */
  public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    if (convertView == null)
    {
      this.viewChildHolder = new ViewChild();
      convertView = this.inflater.inflate(R.layout.channel_expandablelistview_item, null);
      this.viewChildHolder.grid = ((GridView)convertView.findViewById(R.id.channel_item_child_gridView));
      convertView.setTag(this.viewChildHolder);
    }
    else
    {
      this.viewChildHolder = ((ViewChild)convertView.getTag());
    }
    // SimpleAdapter copies the value stored under the key channel_gridview_item in each map into
    // the view with id channel_gridview_item. The key must match the one buildGridData writes.
    SimpleAdapter adapter = new SimpleAdapter(this.context, buildGridData(this.childNames[groupPosition]), R.layout.channel_gridview_item, new String[] { "channel_gridview_item" }, new int[] { R.id.channel_gridview_item });
    this.viewChildHolder.grid.setAdapter(adapter);
    setGridItemClickListener(this.viewChildHolder.grid);
    // A ColorDrawable with color 0 is fully transparent, so it replaces the default selector and
    // pressed cells show no highlight.
    this.viewChildHolder.grid.setSelector(new ColorDrawable(0));
    return convertView;
  }

  private void setGridItemClickListener(GridView gridView)
  {
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        // Only a clicked item view that is itself a TextView with non-empty text reaches
        // listener.setData; any other view or an empty cell is ignored.
        if (((view instanceof TextView)) && (StringUtils.isNotEmpty(((TextView)view).getText())))
        {
          listener.setData(((TextView)view).getText().toString());
        }
      }
    });
  }

  /**
   * Wraps each name in its own map under the key channel_gridview_item and keeps the array order.
   * For example, the group at index 9 has one name and yields a one-element list, and an empty
   * array yields an empty list.
   */
  private ArrayList<HashMap<String, Object>> buildGridData(String[] names)
  {
    ArrayList data = new ArrayList();
    for (int i = 0; i < names.length; i++)
    {
      HashMap map = new HashMap();
      map.put("channel_gridview_item", names[i]);
      data.add(map);
    }
    return data;
  }

  public int getChildrenCount(int groupPosition)
  {
    // Each placeholder row has length 1, so this returns 1 for every group.
    return this.placeholderChildren[groupPosition].length;
  }

  public Object getGroup(int groupPosition)
  {
    return this.groupNames[groupPosition];
  }

  public int getGroupCount()
  {
    return this.groupNames.length;
  }

  public long getGroupId(int groupPosition)
  {
    return groupPosition;
  }

  /**
   * Reuses or inflates the header view, then sets the arrow from isExpanded and the title from
   * groupNames.
   */
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
  {
    if (convertView == null)
    {
      this.viewChildHolder = new ViewChild();
      convertView = this.inflater.inflate(R.layout.channel_expandablelistview, null);
      this.viewChildHolder.title = ((TextView)convertView.findViewById(R.id.channel_group_name));
      this.viewChildHolder.icon = ((ImageView)convertView.findViewById(R.id.channel_imageview_orientation));
      convertView.setTag(this.viewChildHolder);
    }
    else
    {
      this.viewChildHolder = ((ViewChild)convertView.getTag());
    }
    // The icon is set on every call, recycled headers included, so the arrow always matches the
    // current expansion state.
    if (isExpanded)
      this.viewChildHolder.icon.setImageResource(R.drawable.channel_expandablelistview_top_icon);
    else
      this.viewChildHolder.icon.setImageResource(R.drawable.channel_expandablelistview_bottom_icon);
    this.viewChildHolder.title.setText(getGroup(groupPosition).toString());
    return convertView;
  }

  public boolean hasStableIds()
  {
    // Ids are the positions themselves; they stay stable because this class never reorders or
    // resizes the group and child arrays.
    return true;
  }

  public boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return true;
  }

  /**
   * One holder type serves both headers (icon and title) and child rows (grid). Each layout fills
   * only its own fields and leaves the others null.
   */
  static class ViewChild
  {
    ImageView icon;
    TextView title;
    GridView grid;
  }
}
