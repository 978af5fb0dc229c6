/*
 * Adapts a list of Calculos records to a list widget. Each row is a new ListItem built from the
 * record at that position, and a row's id is simply its position.
 */
package Listas;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teldalia.gasconsumer.Calculos;

import java.util.List;

public class ItemListAdapter extends BaseAdapter
{
	private Activity activity;
	private List<Calculos> listCalculos;

	public ItemListAdapter(Activity activity, List<Calculos> listCalculos)
	{
		super();
		this.activity = activity;
		this.listCalculos = listCalculos;
	}

	@Override
	public int getCount()
	{
		return listCalculos.size();
	}

	@Override
	public Object getItem(int position)
	{
		return listCalculos.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * convertView is never reused, so every call inflates a fresh row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return new ListItem(activity, listCalculos.get(position));
	}
}
