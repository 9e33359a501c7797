package app.model;

import java.io.Serializable;

/**
 * One template of the list, as the API sends it. Opened from Home and read by the editor.
 */
public class TemplateItem implements Serializable {
    public String id, categoryId, name, fileName, folderName, folderPath, encryptedPassword, imageUrl, previewImage, image, videoUrl;
    // Set while the row plays its preview video; not part of the API data.
    public transient boolean isPlaying;

    public String getId() { return id; }
    public String getCategoryId() { return categoryId; }
    public String getName() { return name; }
    public String getFileName() { return fileName; }
    public String getFolderName() { return folderName; }
    public String getFolderPath() { return folderPath; }
    public String getEncryptedPassword() { return encryptedPassword; }
    public String getImageUrl() { return imageUrl; }
    public String getPreviewImage() { return previewImage; }
    public String getImage() { return image; }
    public String getVideoUrl() { return videoUrl; }
}
