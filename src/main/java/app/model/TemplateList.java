package app.model;

import java.util.List;

/**
 * The decrypted template list answer.
 */
public class TemplateList {
    public Integer status;
    public String message;
    public List<TemplateCategory> categories;

    public Integer getStatus() { return status; }
    public String getMessage() { return message; }
    public List<TemplateCategory> getCategories() { return categories; }
}
