// Runs in the initialize phase (gmavenplus). Puts classes.jar of every resolved AAR on Maven's class paths: each AAR is
// unpacked to target/aar/<group>/<artifact>-<version>/ (its res/ and manifest are read later by prep-aar-res.py), and the
// resolved Artifact is pointed at its classes.jar. AARs built on the old support library (groups in JETIFY) are first
// rewritten to androidx by Jetifier, as the Android Gradle plugin does with enableJetifier.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import com.android.tools.build.jetifier.processor.TimestampsPolicy
import java.util.zip.ZipFile

def JETIFY = ['com.github.johnkil.android-robototextview', 'com.sothree.slidinguppanel'] as Set
def outRoot = new File(project.build.directory, 'aar')
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'; handler.language = 'java'; handler.addedToClasspath = true
int n = 0
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(outRoot, "${a.groupId}/${a.artifactId}-${a.version}")
  def jar = new File(dir, 'classes.jar')
  if (!jar.exists() || jar.lastModified() < a.file.lastModified()) {
    dir.mkdirs()
    def source = a.file
    if (a.groupId in JETIFY) {
      source = new File(outRoot, "${a.artifactId}-${a.version}-jetified.aar")
      def processor = Processor.getField('Companion').get(null).createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
          false, false, true, false, false, null, TimestampsPolicy.getField('Companion').get(null).getKEEP_PREVIOUS())
      processor.transform2([new FileMapping(a.file, source)] as Set, true, false)
    }
    new ZipFile(source).withCloseable { z ->
      z.entries().each { e ->
        if (e.isDirectory()) return
        def f = new File(dir, e.name)
        f.parentFile.mkdirs()
        z.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
      }
    }
    if (!jar.exists()) { // KMP root AARs (e.g. compose ui) have no classes.jar: make an empty one
      new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close()
    }
  }
  a.file = jar
  a.artifactHandler = handler
  n++
}
log.info("aar-classpath: ${n} AARs put on the class path (unpacked under ${outRoot})")
