/*
 * Drives CrudService end to end over an H2 embedded database through a MyBatis mapper declared
 * with annotations. Item, ItemDao and ItemService are the smallest entity, DAO and service that do
 * this. Config builds the data source with the item table and the session factory, and lets
 * @MapperScan register ItemDao. The single test saves three items, updates one, then reads, pages,
 * finds by property and deletes, checking at each step the counts and ids that CrudService
 * returns.
 */
package com.galromex.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.galromex.common.persistence.CrudDao;
import com.galromex.common.persistence.DataEntity;
import com.galromex.common.persistence.Page;

import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.Test;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

public class CrudServiceTest {

    public static class Item extends DataEntity<Item> {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface ItemDao extends CrudDao<Item> {
        /**
         * incid is selected twice, once as id, so the string id of an entity read back is its
         * numeric key as text. Each statement below matches on incid = #{id}.
         */
        String SELECT = "select incid as id, incid, name, create_date as createDate, update_date as updateDate from item";

        @Select(SELECT + " where incid = #{id}")
        Item get(String id);

        /**
         * The <script> wrapper is what enables the dynamic <if>. Without a page, the whole table
         * comes back ordered by incid; with one, limit and offset come from Page.pageSize and
         * getFirstResult.
         */
        @Select("<script>" + SELECT + " order by incid"
                + "<if test='page != null'> limit #{page.pageSize} offset #{page.firstResult}</if></script>")
        List<Item> findList(Item entity);

        /**
         * ${propertyName} is pasted into the SQL as text, while value is bound as a parameter.
         */
        @Select(SELECT + " where ${propertyName} = #{value}")
        Item findUniqueByProperty(@Param("propertyName") String propertyName, @Param("value") Object value);

        /**
         * The generated key goes into incid, not id; the assertion after save shows that id then
         * equals incid as text.
         */
        @Insert("insert into item(name, create_date, update_date) values(#{name}, #{createDate}, #{updateDate})")
        @Options(useGeneratedKeys = true, keyProperty = "incid")
        int insert(Item entity);

        @Update("update item set name = #{name}, update_date = #{updateDate} where incid = #{id}")
        int update(Item entity);

        @Delete("delete from item where incid = #{id}")
        int delete(Item entity);
    }

    public static class ItemService extends CrudService<ItemDao, Item> {
    }

    @Configuration
    @MapperScan(basePackageClasses = CrudServiceTest.class, markerInterface = CrudDao.class)
    public static class Config {
        @Bean
        public DataSource dataSource() {
            // generateUniqueName gives each context its own in-memory database, so runs share no
            // rows.
            DataSource ds = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).generateUniqueName(true).build();
            new JdbcTemplate(ds).execute("create table item(incid int auto_increment primary key,"
                    + " name varchar(50), create_date timestamp, update_date timestamp)");
            return ds;
        }

        @Bean
        public SqlSessionFactory sqlSessionFactory(DataSource dataSource) throws Exception {
            SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
            factory.setDataSource(dataSource);
            return factory.getObject();
        }

        @Bean
        public ItemService itemService() {
            return new ItemService();
        }
    }

    private static Item item(String name) {
        Item item = new Item();
        item.setName(name);
        return item;
    }

    @Test
    public void crudThroughTheCallersMapper() throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Config.class)) {
            ItemService service = context.getBean(ItemService.class);
            Item a = item("a");
            Item b = item("b");
            Item c = item("c");
            for (Item i : Arrays.asList(a, b, c)) {
                // A blank id marks the item as new; save returns the row count 1 here for the
                // insert, and again below for the update of b.
                assertEquals(1, service.save(i));
                assertEquals(String.valueOf(i.getIncid()), i.getId());
                // A set createDate shows that save ran preInsert before inserting.
                assertNotNull(i.getCreateDate());
            }
            assertFalse(a.getId().equals(b.getId()));

            b.setName("b2");
            assertEquals(1, service.save(b));
            assertEquals("b2", service.get(b.getId()).getName());
            // new Item() has a null page, so findList takes the unpaged branch and returns all
            // three rows.
            assertEquals(3, service.findList(new Item()).size());

            // Page 2 of size 1 gives offset (2 - 1) * 1 = 1, which is the second row by incid: b,
            // after its rename.
            Page<Item> page = service.findPage(new Page<Item>(2, 1), new Item());
            assertEquals(1, page.getList().size());
            assertEquals("b2", page.getList().get(0).getName());
            assertEquals(c.getId(), service.findUniqueByProperty("name", "c").getId());

            assertEquals(1, service.delete(a));
            assertNull(service.get(a.getId()));
            // a was already deleted, so the result 2 counts only b and c.
            assertEquals(2, service.deleteAll(Arrays.asList(a, b, c)));
            assertEquals(0, service.findList(new Item()).size());
        }
    }
}
