package com.zhy.tree.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a list of entries as a tree in a ListView: each entry's fields "id", "pId" and "name"
 * place it under its parent; a tap on a node with children opens or closes it, and every tap is
 * told to the OnTreeNodeClickListener. Subclasses draw the rows.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    /** Told each tapped node and its row. */
    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }

    protected LayoutInflater mInflater;
    private final List<Node> allNodes = new ArrayList<Node>();
    private final List<Node> visibleNodes = new ArrayList<Node>();
    private OnTreeNodeClickListener listener;

    /**
     * Builds the tree from the entries; nodes above defaultExpandLevel start open.
     *
     * @throws IllegalAccessException if an entry's id, pId or name field cannot be read
     */
    public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mInflater = LayoutInflater.from(context);
        Map<Integer, Node> byId = new HashMap<Integer, Node>();
        for (T data : datas) {
            Node node = new Node(field(data, "id").getInt(data), field(data, "pId").getInt(data),
                    String.valueOf(field(data, "name").get(data)));
            allNodes.add(node);
            byId.put(node.getId(), node);
        }
        for (Node node : allNodes) {
            Node parent = byId.get(node.getpId());
            if (parent != null && parent != node) {
                node.parent = parent;
                parent.children.add(node);
            }
        }
        for (Node node : allNodes) {
            node.expand = node.getLevel() < defaultExpandLevel;
        }
        refresh();
        tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node node = visibleNodes.get(position);
                if (!node.isLeaf()) {
                    node.expand = !node.expand;
                    refresh();
                }
                if (listener != null) {
                    listener.onClick(node, position);
                }
            }
        });
    }

    private static Field field(Object data, String name) {
        for (Class<?> c = data.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(data.getClass() + " has no field " + name);
    }

    /** Lists the open part of the tree, depth first. */
    private void refresh() {
        visibleNodes.clear();
        for (Node node : allNodes) {
            if (node.parent == null) {
                addVisible(node);
            }
        }
        notifyDataSetChanged();
    }

    private void addVisible(Node node) {
        visibleNodes.add(node);
        if (node.expand) {
            for (Node child : node.children) {
                addVisible(child);
            }
        }
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = visibleNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        view.setPadding(node.getLevel() * 30, 3, 3, 3);
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
