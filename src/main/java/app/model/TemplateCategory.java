package app.model;

import app.adapter.TemplateAdapter;

import java.util.List;

/**
 * A category of the template list with its templates.
 */
public class TemplateCategory {
    public String id, name, response;
    public List<TemplateItem> items;
    // The row's nested adapter, made once by HomeAdapter.
    public transient TemplateAdapter adapter;

    public String getId() { return id; }
    public String getName() { return name; }
    /** The name the row shows: the translated one once it has arrived. */
    public String getTitle() { return response != null ? response : name; }
    public List<TemplateItem> getItems() { return items; }

    /** Keeps the translated name. */
    public void setResponse(String response) { this.response = response; }
}
