// Stand-in for the Facebook SDK's model rule-file callback: only what the app's merged classes use.
package rules;

import java.io.File;

import download.FileDownloadTask;
import model.ModelRegistry;
import model.RuleModel;

public final class RuleFileHandler implements FileDownloadTask.Callback {
    public RuleFileHandler(int kind, ModelRegistry.Entry entry, RuleModel model) {
    }

    @Override
    public void loadRules(File file) {
    }
}
