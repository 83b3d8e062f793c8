/*
 * Registers every @Entity class found in configured jar files with Hibernate, on top of what the
 * framework session factory bean already configures. When the Hibernate configuration is
 * post-processed, each jar resource is opened and each top-level .class entry name is turned into
 * a class name. That class is loaded with Class.forName and kept in a set if it carries @Entity.
 * The set is then added to the AnnotationConfiguration, so the jar locations must be set before
 * configuration runs.
 */
package com.belvalin.wssip.support;

import com.belvalin.framework.core5.dao.support.EnhancedAnnotationSessionFactoryBean;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.persistence.Entity;

import org.hibernate.HibernateException;
import org.hibernate.cfg.AnnotationConfiguration;
import org.springframework.core.io.Resource;

public class AnnotationSessionFactoryBean extends EnhancedAnnotationSessionFactoryBean {
    private Resource[] annotatedJarLocations = null;
    /**
     * Classes accumulate here across scans, and the HashSet keeps a class only once even if two
     * jars list it.
     */
    private Set<Class<?>> annotationClassessSet = new HashSet<Class<?>>();

    public void setAnnotatedJarLocations(Resource[] annotatedJarLocations) {
        this.annotatedJarLocations = annotatedJarLocations;
    }

    @Override
    protected void postProcessAnnotationConfiguration(AnnotationConfiguration config) throws HibernateException {
        super.postProcessAnnotationConfiguration(config);
        try {
            // Any scanning failure, such as an unreadable jar or a class that cannot be loaded, is
            // wrapped in a HibernateException and stops configuration.
            processAnnotations();
            for (Class<?> annotatedClass : annotationClassessSet) {
                config.addAnnotatedClass(annotatedClass);
            }
        } catch (Exception e) {
            logger.debug("postProcessAnnotationConfiguration error!");
            e.printStackTrace();
            throw new HibernateException("postProcessAnnotationConfiguration error!", e);
        }
    }

    public void checkAndAddAnnotatedClasses(String name) throws Exception {
        // Turns the entry path into a class name, e.g. "com/x/User.class" becomes "com.x.User";
        // the 6 characters removed are ".class".
        name = name.replace("/", ".");
        name = name.substring(0, name.length() - 6);

        // Class.forName loads and initialises the class through the caller's class loader, so each
        // scanned jar must also be visible to that loader.
        Class<?> c = Class.forName(name);

        if (c.isAnnotationPresent(Entity.class)) {
            annotationClassessSet.add(c);
            logger.debug(c + " Annotations Present");
        } else {
            logger.debug(c + " Annotations NOT Present");
        }
    }

    public void processJarEntry(JarEntry jarEntry) throws Exception {
        String name = jarEntry.getName();
        // Skips non-class entries and names containing "$", the nested and anonymous classes.
        if (name.endsWith(".class") && !name.contains("$")) {
            checkAndAddAnnotatedClasses(name);
        }
    }

    public void readEntriesFromJarFile(File file) throws Exception {
        JarFile jarFile = new JarFile(file);
        try {
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                processJarEntry(entries.nextElement());
            }
        } finally {
            // The jar is closed in finally, even when one of its classes fails to load.
            jarFile.close();
        }
    }

    public void processAnnotations() throws Exception {
        if (annotatedJarLocations != null) {
            for (int i = 0; i < annotatedJarLocations.length; i++) {
                Resource resource = annotatedJarLocations[i];
                // getFile needs the resource to resolve to a file on the file system; when no
                // locations are set, nothing is scanned.
                File jarFile = resource.getFile();
                logger.debug(String.format("processAnnotation %s", jarFile.toString()));
                readEntriesFromJarFile(jarFile);
            }
        }
    }
}
